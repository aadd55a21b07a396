// Stand-in for the realtime database's app check token change listener (not served by any registry).
package data;

public interface ResultListener {
    void onTokenChanged(String token);
}
