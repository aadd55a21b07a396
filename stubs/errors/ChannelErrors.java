// Stand-in for the Pigeon-generated channel error helper (not served by any registry).
package errors;

import api.ApiError;

public final class ChannelErrors {
    public static ApiError createConnectionError(String channelName) {
        return new ApiError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
    }
}
