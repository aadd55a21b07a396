// Stand-in for Google Play services maps internals: marker delegate binder lookup (not served by any registry).
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class zzac {
    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public static zzad zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof zzad ? (zzad) local : new Proxy(binder);
    }

    static final class Proxy extends zza implements zzad {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public void zzo() throws RemoteException {
            zzc(1, zza());
        }
    }
}
