package app.task;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Deferred work on a context; kind 0 writes the app's baseline profile.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProfileInstaller.writeProfile(context);
    }
}
