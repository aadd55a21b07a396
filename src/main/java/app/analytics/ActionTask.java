package app.analytics;

import io.flutter.embedding.engine.FlutterJNI;

public final class ActionTask implements Runnable {
    public final int type;
    public final long value;
    public final Object target;

    public ActionTask(Callback callback, long j, int i) {
        this.type = i;
        this.value = j;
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
                screenTracker.pendingTask = null;
                return;
            default:
                FlutterJNI flutterJNI = (FlutterJNI) this.target;
                if (flutterJNI.isAttached()) {
                    flutterJNI.unregisterTexture(this.value);
                    return;
                }
                return;
        }
    }

    public ActionTask(long j, FlutterJNI flutterJNI) {
        this.type = 2;
        this.value = j;
        this.target = flutterJNI;
    }
}
