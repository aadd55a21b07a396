// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public final class DeviceComponent extends DeviceStatus {
    public DeviceComponent(MeasurementCore core) {
        super(core);
    }

    public void start() {
        initialize();
    }
}
