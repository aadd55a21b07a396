// Stand-in for the datatransport runtime. transport-runtime is served, but the code names R8-renamed classes
// and members that its jar lacks.
package S2;

/** The creation context of the datatransport runtime: the application context. */
public final class c_2 {
    public final Object a;

    public c_2(Object context) {
        this.a = context;
    }
}
