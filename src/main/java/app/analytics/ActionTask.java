/*
 * Runnable that carries out one of three deferred actions on a stored target, chosen by the type
 * code fixed at construction. Code 0 records the value on a Timer. Code 1 sets the value on the
 * timer of the tracker's context and clears the tracker's pending task. Any other code unregisters
 * the texture with that id through FlutterJNI.
 */
package app.analytics;

import io.flutter.embedding.engine.FlutterJNI;

public final class ActionTask implements Runnable {
    public final int type;
    public final long value;
    public final Object target;

    /**
     * Type codes 0 and 1 come from this constructor; the FlutterJNI constructor below always uses
     * 2, which run handles in its default branch.
     */
    public ActionTask(Callback callback, long value, int type) {
        this.type = type;
        this.value = value;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((Timer) this.target).record(this.value);
                return;
            case 1:
                ScreenTracker screenTracker = (ScreenTracker) this.target;
                AppContext appContext = (AppContext) screenTracker.context;
                appContext.getTimer().set(this.value);
                // Clearing pendingTask after the timer is set marks this deferred update as done
                // on the tracker.
                screenTracker.pendingTask = null;
                return;
            default:
                FlutterJNI flutterJNI = (FlutterJNI) this.target;
                // The texture is only unregistered while the engine is attached; when it is
                // detached, the task does nothing.
                if (flutterJNI.isAttached()) {
                    flutterJNI.unregisterTexture(this.value);
                    return;
                }
                return;
        }
    }

    public ActionTask(long value, FlutterJNI flutterJNI) {
        this.type = 2;
        this.value = value;
        this.target = flutterJNI;
    }
}
