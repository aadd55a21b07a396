// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import app.payment.PaymentServiceHolder;

/** The app went to the background: the lifecycle holder of the tracker, and when. */
public final class BackgroundEvent {
    public final PaymentServiceHolder tracker;
    public final long timestampMillis;
    public final long elapsedRealtime;

    public BackgroundEvent(PaymentServiceHolder tracker, long timestampMillis, long elapsedRealtime) {
        this.tracker = tracker;
        this.timestampMillis = timestampMillis;
        this.elapsedRealtime = elapsedRealtime;
    }
}
