// Stand-in for Firebase Auth's ActionCodeSettings.Builder (not served by any registry).
package F4;

public final class b_2 {
}
