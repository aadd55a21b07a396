// Stand-in for the datatransport runtime (not served by any registry).
package priorities;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
