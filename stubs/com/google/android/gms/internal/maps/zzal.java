// Stand-in for Google Play services maps internals: tile overlay delegate binder lookup (not served by any registry).
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.IInterface;

public final class zzal {
    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.ITileOverlayDelegate";

    public static zzam zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof zzam ? (zzam) local : new Proxy(binder);
    }

    static final class Proxy extends zza implements zzam {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
