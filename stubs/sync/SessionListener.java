// Stand-in for Firebase's internal IdTokenListener (not served by any registry).
package sync;

import auth.TokenResult;

public interface SessionListener {
    void onTokenChanged(TokenResult result);
}
