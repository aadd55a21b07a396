// Stand-in for Google Play services maps' Marker, a handle on the renderer's marker delegate (not served by any registry).
package mapmodel;

import com.google.android.gms.internal.maps.zzad;

public class MapMarker {
    public final zzad delegate;

    public MapMarker(zzad delegate) {
        this.delegate = delegate;
    }
}
