// Stand-in for the realtime database's Node under another name (not served by any registry).
package snapshot;

import W4.s_2;

public class Payload extends s_2 {
    public Payload(Object value, s_2 priority) {
        super(value, priority);
    }
}
