// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** What throttled work needs of the measurement core: that it exists, and its worker. */
public interface ServiceBridge {
    void zzd();

    TaskScheduler zzl();
}
