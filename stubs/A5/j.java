// Stand-in for an obfuscated library class (not served by any registry).
package A5;

public class j {
    // Tracker of names; null when none is attached.
    public j6.j q;
    public j6.j j = new j6.j();
}
