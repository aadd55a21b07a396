// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** Started on its own thread: hands trigger processing of its processor to the worker. */
public class WorkerRunnable implements Runnable {
    public final int kind;
    public Object target;

    public WorkerRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        EventProcessor processor = (EventProcessor) target;
        processor.zzl().post(processor::processTriggerQueue);
    }
}
