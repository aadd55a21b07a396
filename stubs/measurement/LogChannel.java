// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import app.analytics.Logger;

public class LogChannel extends Logger {
    public LogChannel(int priority) {
        super(priority);
    }

    public void logArg(String message, Object arg) {
        log(message, arg);
    }

    public void logArgs(String message, Object... args) {
        log(message, args);
    }
}
