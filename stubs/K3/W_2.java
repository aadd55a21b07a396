// Stand-in for Google Play services measurement internals (not served by any registry).
package K3;

import java.io.IOException;
import java.util.Map;

/** Told the outcome of a network request. */
public interface W_2 {
    void k(String url, int status, IOException error, byte[] body, Map headers);
}
