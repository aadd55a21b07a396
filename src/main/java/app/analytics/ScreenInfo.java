package app.analytics;

/** A screen as recorded by the screen tracker. */
public final class ScreenInfo extends measurement.ScreenInfo {
    public ScreenInfo(String name, String className, long id) {
        super(name, className, id);
    }
}
