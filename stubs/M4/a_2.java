// Stand-in for a shrunk key-check callback (not served by any registry).
package M4;

import H3.l_2;

public interface a_2 {
    boolean y(l_2 key);
}
