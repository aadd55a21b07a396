package app.analytics;

import measurement.MeasurementService;

import shared.MeasurementDelegate;

/** The service's uploader as the delayed upload sees it. */
public class UploadService extends MeasurementDelegate {
    public UploadService(MeasurementService service) {
        super(service);
    }
}
