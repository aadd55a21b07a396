// Stand-in for Google Play services maps' AdvancedMarker (not served by any registry).
package mapmodel;

import com.google.android.gms.internal.maps.zzad;

public final class AdvancedMapMarker extends MapMarker {
    public AdvancedMapMarker(zzad delegate) {
        super(delegate);
    }
}
