package app.analytics;

/** Binder-side holder of the measurement service that the analytics tasks run against. */
public final class ServiceHolder {
    public final MeasurementService service;

    public ServiceHolder(MeasurementService service) {
        this.service = service;
    }
}
