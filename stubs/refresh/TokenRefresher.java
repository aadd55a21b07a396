// Stand-in for Firebase Auth's TokenRefresher (not served by any registry).
package refresh;

import android.os.Handler;
import android.os.HandlerThread;

import authcore.StoredUser;

import com.google.firebase.auth.FirebaseAuth;

import firebaseapp.AppInstance;

import tasks.TaskRunnable;

import java.util.logging.Logger;

public final class TokenRefresher {
    public static final Logger log = Logger.getLogger("TokenRefresher");

    private final AppInstance app;
    public final Handler handler;
    public final Runnable refreshRunnable;
    private long retrySeconds;

    public TokenRefresher(AppInstance app) {
        this.app = app;
        HandlerThread thread = new HandlerThread("TokenRefresher", 10);
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.refreshRunnable = new TaskRunnable(this, app.name);
    }

    // Refreshes five minutes before the current user's token expires.
    public void schedule() {
        handler.removeCallbacks(refreshRunnable);
        StoredUser user = (StoredUser) FirebaseAuth.getInstance(app).f;
        long delay = user == null || user.tokenState == null ? 0L
                : Math.max(user.tokenState.expiresAt() - System.currentTimeMillis() - 300000L, 0L);
        log.info("Scheduling refresh for " + delay);
        handler.postDelayed(refreshRunnable, delay);
    }

    // Retries after a failed refresh, doubling the wait from 30 s up to 960 s.
    public void retry() {
        retrySeconds = retrySeconds >= 30L && retrySeconds < 960L ? retrySeconds * 2 : (retrySeconds == 960L ? 960L : 30L);
        log.info("Scheduling refresh for " + retrySeconds * 1000L);
        handler.postDelayed(refreshRunnable, retrySeconds * 1000L);
    }
}
