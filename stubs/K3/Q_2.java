// Stand-in for Google Play services measurement internals (not served by any registry).
package K3;

/** The measurement log as the service helper names it (measurement.MeasurementLog extends it). */
public class Q_2 {
}
