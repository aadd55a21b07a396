// Stand-in for j6.p_2, an R8-renamed class of the measurement library (in no served jar): the named entry
// that A5.j maps a key to and whose name MultiTypeHandler.y reads.
package j6;

public class p_2 {
    public final String c;

    public p_2(String name) {
        this.c = name;
    }
}
