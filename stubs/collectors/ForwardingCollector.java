// Stand-in for a kotlinx-coroutines internal flow collector (not public in the served jar).
package collectors;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Passes every value on to the downstream collector.
public final class ForwardingCollector implements FlowCollector {
    private final FlowCollector downstream;
    public final int kind;

    public ForwardingCollector(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
