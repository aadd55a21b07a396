// Stand-in for the FlutterFire auth plug-in's exception mapping (not served by any registry).
package errors;

import api.ApiError;

public final class ErrorFactory {
    public static ApiError missingUser() {
        return new ApiError("NO_CURRENT_USER", "No user currently signed in.", null);
    }

    public static ApiError fromException(Exception e) {
        if (e == null) {
            return new ApiError("UNKNOWN", null, null);
        }
        return new ApiError("UNKNOWN", e.getMessage(), null);
    }
}
