package app.dispatch;

/** The analytics session in use. */
public final class DispatchState {
    public static DispatchSession current = new DispatchSession();

    private DispatchState() {}
}
