package models;

import java.util.List;

/** One checkout session as kept in PAYMENT_EVENT, with its user events and exceptions. */
public final class PaymentEvent {
    public final String id;
    public final String environment;
    public final String sdkVersion;
    public final String source;
    public final String requestId;
    public final String releaseVersion;
    public final String contexts;
    public final long timestamp;
    public List events;
    public List exceptions;

    public PaymentEvent(String id, String environment, String sdkVersion, String source, String requestId,
                        String releaseVersion, String contexts, long timestamp, List events) {
        this.id = id;
        this.environment = environment;
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.requestId = requestId;
        this.releaseVersion = releaseVersion;
        this.contexts = contexts;
        this.timestamp = timestamp;
        this.events = events;
    }
}
