/*
 * Callable that looks up stored properties for an app id, origin and name, and returns the
 * EventStore's result. Before each query, the service is initialized and the store is checked.
 * Codes 0 and 1 both call findProperties; code 2 and every other code call
 * findConditionalProperties.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final int type;
    public final String appId;
    public final String origin;
    public final String name;
    public final ServiceHolder holder;

    public QueryTask(ServiceHolder holder, String appId, String origin, String name, int type) {
        this.type = type;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.holder = holder;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                // ensureInitialized on the service runs before the store is read, so the store has
                // been set up by the time it is used.
                this.holder.service.ensureInitialized();
                EventStore eventStore = this.holder.service.store;
                MeasurementService.requireInitialized(eventStore);
                return eventStore.findProperties(this.appId, this.origin, this.name);
            case 1:
                this.holder.service.ensureInitialized();
                EventStore eventStore2 = this.holder.service.store;
                MeasurementService.requireInitialized(eventStore2);
                return eventStore2.findProperties(this.appId, this.origin, this.name);
            case 2:
                // From here on, every type other than 0 or 1 queries conditional properties.
                this.holder.service.ensureInitialized();
                EventStore eventStore3 = this.holder.service.store;
                MeasurementService.requireInitialized(eventStore3);
                return eventStore3.findConditionalProperties(this.appId, this.origin, this.name);
            default:
                this.holder.service.ensureInitialized();
                EventStore eventStore4 = this.holder.service.store;
                MeasurementService.requireInitialized(eventStore4);
                return eventStore4.findConditionalProperties(this.appId, this.origin, this.name);
        }
    }
}
