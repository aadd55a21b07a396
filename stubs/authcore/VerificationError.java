// Stand-in for Firebase's FirebaseException (not served by any registry).
package authcore;

public class VerificationError extends Exception {
    public VerificationError(String message) {
        super(message);
    }
}
