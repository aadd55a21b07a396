// Stand-in for Firebase Auth's token refresh scheduler (not served by any registry).
package authinternal;

import firebaseapp.AppInstance;

import refresh.TokenRefresher;

public final class RefreshScheduler {
    public final TokenRefresher refreshTask;
    public volatile int listenerCount;
    public volatile boolean suspended;

    public RefreshScheduler(AppInstance app) {
        this.refreshTask = new TokenRefresher(app);
    }
}
