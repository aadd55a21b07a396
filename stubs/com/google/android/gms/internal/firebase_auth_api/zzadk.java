// Stand-in for Google Play services' firebase_auth_api web-flow failure reporter (not served by any registry).
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.util.Log;

public final class zzadk {
    // Ends the web sign-in flow: nothing on the device can open the link.
    public static void zzb(Activity activity, String applicationId) {
        Log.e("zzadk", "Web context cannot be opened for " + applicationId);
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
