// Stand-in for Firebase Auth's PhoneAuthProvider verification callbacks (not served by any registry).
package shared;

import authcore.VerificationError;

public interface VerificationListener {
    void onVerificationFailed(VerificationError error);
}
