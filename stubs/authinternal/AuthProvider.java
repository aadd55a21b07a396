// Stand-in for Firebase's InternalAuthProvider (not served by any registry).
package authinternal;

public interface AuthProvider {
}
