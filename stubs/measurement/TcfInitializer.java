// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** Re-reads the TCF preferences on the worker. */
public final class TcfInitializer implements Runnable {
    public final EventProcessor processor;
    public final MeasurementCore core;
    public final int kind;

    public TcfInitializer(EventProcessor processor, MeasurementCore core, int kind) {
        this.processor = processor;
        this.core = core;
        this.kind = kind;
    }

    @Override
    public void run() {
        processor.refreshTcfData();
    }
}
