// Stand-in for Google Play services maps' GoogleMap.OnInfoWindowLongClickListener (not served by any registry).
package maps;

import mapmodel.MapMarker;

public interface InfoWindowLongClickCallback {
    void onInfoWindowLongClick(MapMarker marker);
}
