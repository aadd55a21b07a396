// Stand-in for Firebase Auth's AuthResult (not served by any registry).
package authdata;

import authmodel.AuthUser;

public final class AuthData {
    public final AuthUser user;

    public AuthData(AuthUser user) {
        this.user = user;
    }
}
