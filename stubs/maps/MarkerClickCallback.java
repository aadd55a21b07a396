// Stand-in for Google Play services maps' GoogleMap.OnMarkerClickListener (not served by any registry).
package maps;

import mapmodel.MapMarker;

public interface MarkerClickCallback {
    boolean onMarkerClick(MapMarker marker);
}
