package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import auth.TokenResult;

import java.util.HashMap;
import java.util.Map;

/** Helpers shared by the checkout and the auth plug-in. */
public final class SharedUtils {
    private SharedUtils() {}

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The id token as the plug-in replies it: the token and its claims. */
    public static Map<String, Object> toTokenResult(TokenResult result) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", result.token);
        map.put("claims", result.claims);
        return map;
    }
}
