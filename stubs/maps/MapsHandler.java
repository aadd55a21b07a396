// Stand-in for the google_maps_flutter plug-in's Pigeon host APIs, MapsApi and MapsInspectorApi (not served by any registry).
// Platform records (configuration, camera update, points, bounds, tile layer, zoom range) travel as Pigeon lists.
package maps;

import messaging.Result;

import java.util.List;

public interface MapsHandler {
    void waitForMap(Result result);

    void updateMapConfiguration(Object configuration);

    void updateCircles(List toAdd, List toChange, List idsToRemove);

    void updateHeatmaps(List toAdd, List toChange, List idsToRemove);

    void updateClusterManagers(List toAdd, List idsToRemove);

    void updateMarkers(List toAdd, List toChange, List idsToRemove);

    void updatePolygons(List toAdd, List toChange, List idsToRemove);

    void updatePolylines(List toAdd, List toChange, List idsToRemove);

    void updateTileOverlays(List toAdd, List toChange, List idsToRemove);

    Object getScreenCoordinate(Object latLng);

    Object getLatLng(Object screenCoordinate);

    Object getVisibleRegion();

    void moveCamera(Object cameraUpdate);

    void animateCamera(Object cameraUpdate, Long durationMilliseconds);

    Double getZoomLevel();

    void showInfoWindow(String markerId);

    void hideInfoWindow(String markerId);

    Boolean isInfoWindowShown(String markerId);

    Boolean setStyle(String style);

    Boolean didLastStyleSucceed();

    void clearTileCache(String tileOverlayId);

    void takeSnapshot(Result result);

    Boolean areBuildingsEnabled();

    Boolean areRotateGesturesEnabled();

    Boolean areZoomControlsEnabled();

    Boolean areScrollGesturesEnabled();

    Boolean areTiltGesturesEnabled();

    Boolean areZoomGesturesEnabled();

    Boolean isCompassEnabled();

    Boolean isLiteModeEnabled();

    Boolean isMapToolbarEnabled();

    Boolean isMyLocationButtonEnabled();

    Boolean isTrafficEnabled();

    Object getTileOverlayInfo(String tileOverlayId);

    Object getZoomRange();

    List getClusters(String clusterManagerId);
}
