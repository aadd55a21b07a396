// Stand-in for Google Play services' common clock (not served by any registry).
package time;

public final class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
