// Stand-in for Google Play services maps' GoogleMap.OnInfoWindowClickListener (not served by any registry).
package maps;

import mapmodel.MapMarker;

public interface InfoWindowClickCallback {
    void onInfoWindowClick(MapMarker marker);
}
