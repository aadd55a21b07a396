// Stand-in for the image picker plug-in's duration limits (not served by any registry).
package limits;

public final class DurationLimit {
    public final Long min;
    public final Long max;

    public DurationLimit(Long min, Long max) {
        this.min = min;
        this.max = max;
    }
}
