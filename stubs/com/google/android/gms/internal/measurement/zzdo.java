// Stand-in for Google Play services measurement internals (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** A caller waiting for one result bundle. */
public interface zzdo {
    void zza(Bundle result) throws RemoteException;
}
