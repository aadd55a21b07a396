// Stand-in for the FlutterFire auth plug-in's app-to-user lookup (not served by any registry).
package authplugin;

import authmodel.AuthUser;

import com.google.firebase.auth.FirebaseAuth;

import firebaseapp.AppInstance;

public final class AuthResolver {
    public static AuthUser resolveUser(AuthAppRef app) {
        FirebaseAuth auth = FirebaseAuth.getInstance(AppInstance.getInstance(app.appName));
        if (app.tenantId != null) {
            auth.tenantId = app.tenantId;
        }
        return auth.f;
    }
}
