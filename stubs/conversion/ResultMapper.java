// Stand-in for the FlutterFire auth plug-in's parser that turns a sign-in result into its Pigeon message (not served by any registry).
package conversion;

import authdata.AuthData;

import java.util.ArrayList;

public final class ResultMapper {
    // Pigeon's user credential list: user, additional user info, credential; only the user is known here.
    public static ArrayList<Object> toResult(AuthData data) {
        ArrayList<Object> result = new ArrayList<>(3);
        result.add(data.user);
        result.add(null);
        result.add(null);
        return result;
    }
}
