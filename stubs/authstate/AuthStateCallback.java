// Stand-in for Firebase Auth's AuthStateListener (not served by any registry).
package authstate;

import com.google.firebase.auth.FirebaseAuth;

public interface AuthStateCallback {
    void onStateChanged(FirebaseAuth auth);
}
