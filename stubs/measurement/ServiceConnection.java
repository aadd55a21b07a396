// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public final class ServiceConnection {
    public final ServiceManager manager;

    public ServiceConnection(ServiceManager manager) {
        this.manager = manager;
    }
}
