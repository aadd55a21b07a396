// Stand-in for the datatransport runtime. transport-runtime is served, but the code names R8-renamed classes
// and members that its jar lacks.
package priorities;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
