// Stand-in for Google Play services measurement's trigger registration future (not served by any registry).
package tasks;

import java.util.concurrent.CompletableFuture;

public final class TriggerFuture extends CompletableFuture<Object> {
}
