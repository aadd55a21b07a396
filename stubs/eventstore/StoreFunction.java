// Stand-in for the datatransport runtime. transport-runtime is served, but the code names R8-renamed classes
// and members that its jar lacks.
package eventstore;

/** Work run on the event database inside one transaction. */
public interface StoreFunction {
    Object apply(Object database);
}
