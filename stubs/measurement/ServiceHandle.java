// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.Context;

public final class ServiceHandle {
    public Context context;
}
