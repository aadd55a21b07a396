package logging;

import android.util.Log;

/** The checkout's logger: each message goes to the log under its tag. */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
