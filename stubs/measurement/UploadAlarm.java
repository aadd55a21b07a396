// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** The service's upload alarm: when it goes off, uploads resume (app.task.TaskRunnable kind 5). */
public final class UploadAlarm {
    public final MeasurementService service;

    public UploadAlarm(MeasurementService service) {
        this.service = service;
    }
}
