// Stand-in for Google Play services maps' RuntimeRemoteException (not served by any registry).
package remote;

import android.os.RemoteException;

public final class UncheckedRemoteException extends RuntimeException {
    public UncheckedRemoteException(RemoteException cause) {
        super(cause);
    }
}
