// Stand-in for A5.j, an R8-renamed class of the measurement library (in no served jar): the owner of the
// name tracker that MultiTypeHandler.y, its key check (M4.a_2), reads.
package A5;

public class j {
    // Tracker of names; null when none is attached.
    public j6.j q;
    public j6.j j = new j6.j();
}
