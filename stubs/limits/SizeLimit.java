// Stand-in for the image picker plug-in's size limits (not served by any registry).
package limits;

public final class SizeLimit {
    public final Integer minWidth;
    public final Integer maxWidth;
    public final Integer minHeight;
    public final Integer maxHeight;

    public SizeLimit(Integer minWidth, Integer maxWidth, Integer minHeight, Integer maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }
}
