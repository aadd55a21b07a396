// Stand-in for M4.a_2, an R8-renamed key-check callback of the measurement library (in no served jar), which MultiTypeHandler implements.
package M4;

import H3.l_2;

public interface a_2 {
    boolean y(l_2 key);
}
