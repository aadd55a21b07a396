// Stand-in for Firebase Auth's ActionCodeSettings (not served by any registry).
package F4;

public final class c_2 {
    // The language code of the request.
    public String p;

    public c_2(b_2 builder) {
    }
}
