// Stand-in for Google Play services measurement internals (not served by any registry).
package scope;

import measurement.Logger;

public interface Owner {
    Logger zzj();
}
