// Stand-in for the datatransport runtime. transport-runtime is served, but the code names R8-renamed classes
// and members that its jar lacks.
package S2;

/** Supplies one value on demand. */
public interface b_2 {
    Object get();
}
