// Stand-in for Google Play services measurement internals (not served by any registry).
package K3;

import java.io.IOException;
import java.util.Map;

/** The measurement service as the upload callback names it: J handles an upload's response. */
public abstract class G1_2 {
    public abstract void J(String url, int status, IOException error, byte[] body, Map headers);
}
