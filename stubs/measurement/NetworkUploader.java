// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import app.analytics.UploadService;

public final class NetworkUploader extends UploadService {
    public NetworkUploader(MeasurementService service) {
        super(service);
    }
}
