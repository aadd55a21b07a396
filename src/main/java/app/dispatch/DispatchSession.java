package app.dispatch;

/** The analytics session of one payment: whether it is running and what it reports for. */
public final class DispatchSession {
    public boolean active;
    public Object target;
}
