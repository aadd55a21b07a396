// Stand-in for Google Play services measurement internals (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** The wrapper's event interceptor across the binder. */
public interface zzdp {
    void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
