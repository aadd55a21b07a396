// Stand-in for the realtime database's RequestResultCallback (not served by any registry).
package realtime;

public interface RequestCallback {
    void onResult(String errorCode, String errorMessage);
}
