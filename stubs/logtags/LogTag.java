// Stand-in for Firebase Auth's tagged logger (not served by any registry).
package logtags;

public final class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }
}
