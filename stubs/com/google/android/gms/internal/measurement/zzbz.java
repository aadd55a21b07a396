// Stand-in for Google Play services measurement internals (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** The install referrer service: answers a request bundle with the referrer details. */
public interface zzbz {
    Bundle zza(Bundle request) throws RemoteException;
}
