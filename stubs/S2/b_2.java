// Stand-in for the datatransport runtime (not served by any registry).
package S2;

/** Supplies one value on demand. */
public interface b_2 {
    Object get();
}
