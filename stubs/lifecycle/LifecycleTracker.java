// Stand-in for AppCompat's activity recreation lifecycle check (not served as a public class).
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches one activity while it is recreated: whether it started and whether it was destroyed. */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object current;
    public boolean started;
    public boolean destroyed;

    public LifecycleTracker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            destroyed = true;
        }
    }
}
