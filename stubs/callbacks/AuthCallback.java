// Stand-in for Firebase Auth's AuthStateListener (not served by any registry).
package callbacks;

import com.google.firebase.auth.FirebaseAuth;

public interface AuthCallback {
    void notifyAuth(FirebaseAuth auth);
}
