// Stand-in for Google Play services maps' GoogleMap.OnMarkerDragListener (not served by any registry).
package maps;

import mapmodel.MapMarker;

public interface MarkerDragCallback {
    void onMarkerDragStart(MapMarker marker);

    void onMarkerDrag(MapMarker marker);

    void onMarkerDragEnd(MapMarker marker);
}
