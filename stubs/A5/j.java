// Stand-in for A5.j, an R8-renamed class of a shrunk library (not named by any caller, in no served jar): the owner whose name tracker MultiTypeHandler.y reads.
package A5;

public class j {
    // Tracker of names; null when none is attached.
    public j6.j q;
    public j6.j j = new j6.j();
}
