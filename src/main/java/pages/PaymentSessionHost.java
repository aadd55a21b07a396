package pages;

/** A page whose confirm tap answers yes to its event sink (a BooleanCallback). */
public final class PaymentSessionHost {
    public final Object eventSink;

    public PaymentSessionHost(Object eventSink) {
        this.eventSink = eventSink;
    }
}
