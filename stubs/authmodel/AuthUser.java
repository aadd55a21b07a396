// Stand-in for Firebase Auth's FirebaseUser (not served by any registry).
package authmodel;

public interface AuthUser {
}
