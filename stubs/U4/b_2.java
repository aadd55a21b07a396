// Stand-in for the realtime database's NodeFilter (not served by any registry).
package U4;

import O4.g_2;
import S5.d_2;
import W4.c_2;
import W4.l_2;
import W4.m_2;
import W4.s_2;

public interface b_2 {
    m_2 l(m_2 node, c_2 key, s_2 newChild, g_2 affectedPath, a_2 source, d_2 accumulator);

    m_2 r(m_2 oldNode, m_2 newNode, d_2 accumulator);

    m_2 n(m_2 oldNode, s_2 newPriority);

    boolean g();

    b_2 e();

    l_2 h();
}
