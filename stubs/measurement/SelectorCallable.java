// Stand-in for a library's kind-selected callable (not served by any registry).
package measurement;

import java.util.concurrent.Callable;

import database.PendingWriteTree;

/** Kind 2 removes every pending write of the tree and answers the resulting events. */
public final class SelectorCallable implements Callable<Object> {
    public final Object target;
    public final int kind;

    public SelectorCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ((PendingWriteTree) target).removeAllWrites();
    }
}
