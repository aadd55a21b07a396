package exceptions;

/** One row of USER_EXCEPTION; id is the payment session it belongs to. */
public final class ExceptionRecord {
    public final String id;
    public final String values;
    public final String level;
    public final String culprit;
    public final long timestamp;

    public ExceptionRecord(String id, String values, String level, String culprit, long timestamp) {
        this.id = id;
        this.values = values;
        this.level = level;
        this.culprit = culprit;
        this.timestamp = timestamp;
    }
}
