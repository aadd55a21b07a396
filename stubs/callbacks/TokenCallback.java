// Stand-in for Firebase Auth's IdTokenListener (not served by any registry).
package callbacks;

import com.google.firebase.auth.FirebaseAuth;

public interface TokenCallback {
    void notifyToken(FirebaseAuth auth);
}
