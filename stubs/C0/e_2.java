// Stand-in for the payment SDK's preference store interface (shrunk name; not served).
package C0;

public interface e_2 {
    void putString(String key, String value) throws Exception;

    String getString(String key) throws Exception;

    void remove(String[] keys);

    void clearTxnID();
}
