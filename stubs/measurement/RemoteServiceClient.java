// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import shared.MeasurementDelegate;

/** The service manager as the background notice names it. */
public abstract class RemoteServiceClient extends MeasurementDelegate {
    public RemoteServiceClient(MeasurementCore core) {
        super(core);
    }

    public abstract boolean isRemoteService();

    public abstract MeasurementUtils getUtils();

    public abstract AppSnapshot buildSnapshot(boolean full);

    public abstract void runOnService(Runnable call);

    public final boolean usesRemoteService() {
        return isRemoteService();
    }

    public final MeasurementUtils utils() {
        return getUtils();
    }

    public final ServiceRequest createRequest(boolean full) {
        return buildSnapshot(full);
    }

    public final void enqueue(ServiceTask task) {
        runOnService(task);
    }
}
