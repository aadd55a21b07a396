// Stand-in for Google Play services maps internals: the marker delegate (not served by any registry).
package com.google.android.gms.internal.maps;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzad extends IInterface {
    // Removes the marker.
    void zzo() throws RemoteException;
}
