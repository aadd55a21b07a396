// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public class ScreenInfo {
    public final String name;
    public final String className;
    public final long id;

    public ScreenInfo(String name, String className, long id) {
        this.name = name;
        this.className = className;
        this.id = id;
    }
}
