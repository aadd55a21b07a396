// Stand-in for the datatransport runtime (not served by any registry).
package eventstore;

/** How many events one load returns at most. */
public final class StoreConfig {
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
