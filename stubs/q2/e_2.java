// Stand-in for GeoFire's GeoLocation (not served by any registry).
package q2;

public class e_2 {
    public final double a;
    public final double b;

    public e_2(double latitude, double longitude) {
        a = latitude;
        b = longitude;
    }
}
