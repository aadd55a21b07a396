// Stand-in for j6.j, an R8-renamed class of a shrunk library (not named by any caller, in no served jar): a table of held names with a parent table.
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
