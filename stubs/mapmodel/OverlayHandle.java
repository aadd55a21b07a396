// Stand-in for Google Play services maps' TileOverlay, a handle on the renderer's overlay delegate (not served by any registry).
package mapmodel;

import com.google.android.gms.internal.maps.zzam;

public final class OverlayHandle {
    public final zzam delegate;

    public OverlayHandle(zzam delegate) {
        this.delegate = delegate;
    }
}
