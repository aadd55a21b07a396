package app.analytics;

/** Adds up elapsed time between a start mark and later records. */
public final class Timer implements Callback {
    public long startTime;
    public long total;

    public void set(long elapsedRealtime) {
        startTime = elapsedRealtime;
    }

    public void record(long elapsedRealtime) {
        if (startTime != 0L) {
            total += elapsedRealtime - startTime;
        }
        startTime = elapsedRealtime;
    }
}
