// Stand-in for Firebase Auth's ActionCodeSettings (not served by any registry).
package authmodel;

public final class AuthRequest {
    public String tenantId;
}
