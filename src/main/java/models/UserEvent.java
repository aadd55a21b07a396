package models;

/** One row of USER_EVENT; id is the payment session it belongs to. */
public final class UserEvent {
    public final String id;
    public final String name;
    public final String networkType;
    public final String freeRam;
    public final String extraParams;
    public final long timestamp;

    public UserEvent(String id, String name, String networkType, String freeRam, String extraParams, long timestamp) {
        this.id = id;
        this.name = name;
        this.networkType = networkType;
        this.freeRam = freeRam;
        this.extraParams = extraParams;
        this.timestamp = timestamp;
    }
}
