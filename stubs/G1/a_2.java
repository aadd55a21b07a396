// Stand-in for a shrunk string-result callback (not served by any registry).
package G1;

public interface a_2 {
    void onSuccess(String result);

    void onError(String message);
}
