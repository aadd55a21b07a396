// Stand-in for the FlutterFire auth plug-in's Pigeon Result (not served by any registry).
package authplugin;

public interface TaskResultCallback {
    void success(Object result);

    void error(Throwable error);
}
