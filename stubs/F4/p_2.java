// Stand-in for Firebase Auth's FirebaseUser (not served by any registry).
package F4;

public abstract class p_2 {
}
