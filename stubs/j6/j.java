// Stand-in for an obfuscated library class (not served by any registry).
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
