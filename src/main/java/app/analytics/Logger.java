package app.analytics;

import android.util.Log;

import java.util.Arrays;

/** One log channel of the measurement log, writing under the "FA" tag at its priority. */
public class Logger {
    public final int priority;

    public Logger(int priority) {
        this.priority = priority;
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("FA", priority)) {
            Log.println(priority, "FA", args.length == 0 ? message : message + ": " + Arrays.toString(args));
        }
    }
}
