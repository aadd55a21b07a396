// Stand-in for the realtime database's RequestResultCallback as the repo's write callback (not served by any registry).
package connection;

public interface ConnectionDelegate {
    void persistWrite(String errorCode, String errorMessage);
}
