// Stand-in for Firebase Auth's token refresh failure listener (not served by any registry).
package refresh;

import com.google.android.gms.tasks.OnFailureListener;

import tasks.TaskRunnable;

public final class RefreshFailureListener implements OnFailureListener {
    private final TaskRunnable refresh;

    public RefreshFailureListener(TaskRunnable refresh, int kind) {
        this.refresh = refresh;
    }

    @Override
    public void onFailure(Exception e) {
        TokenRefresher.log.warning("Failure to refresh token; scheduling refresh after failure");
        ((TokenRefresher) refresh.target).retry();
    }
}
