// Stand-in for the datatransport runtime (not served by any registry).
package eventstore;

/** Work run on the event database inside one transaction. */
public interface StoreFunction {
    Object apply(Object database);
}
