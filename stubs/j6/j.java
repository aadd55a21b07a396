// Stand-in for j6.j, an R8-renamed class of the measurement library (in no served jar): the table of held
// names, with a parent table, that MultiTypeHandler.y looks a key's name up in.
package j6;

import java.util.HashMap;

public class j {
    public HashMap c = new HashMap();
    public j A;

    // True when the name is held.
    public boolean b(String name) {
        return c.containsKey(name);
    }
}
