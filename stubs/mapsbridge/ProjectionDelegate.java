// Stand-in for Google Play services maps' IProjectionDelegate binder proxy (not served by any registry).
package mapsbridge;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class ProjectionDelegate extends zza {
    public ProjectionDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
