// Stand-in for Google Play services maps' IGoogleMapDelegate binder proxy (not served by any registry).
package mapsbridge;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class MapDelegate extends zza {
    public MapDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
