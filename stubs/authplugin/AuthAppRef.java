// Stand-in for the FlutterFire auth plug-in's PigeonFirebaseApp (not served by any registry).
package authplugin;

public final class AuthAppRef {
    public final String appName;
    public final String tenantId;

    public AuthAppRef(String appName, String tenantId) {
        this.appName = appName;
        this.tenantId = tenantId;
    }
}
