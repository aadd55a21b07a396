// Stand-in for the google_maps_flutter plug-in's map controller (not served by any registry): it works on
// the project's GoogleMap over the Maps renderer stand-in, and keeps the map's configuration and objects.
// A configuration is a map of option to value ("trafficEnabled", "minZoom", ...), each map object a map
// with its "id" (a marker also its "clusterManagerId"), a camera update [latitude, longitude, zoom]. With no
// renderer there is no screen projection and no snapshot.
package maps;

import app.payment.PaymentServiceHolder;

import com.google.android.gms.maps.model.CameraPosition;

import mapsbridge.MapDelegate;
import mapsbridge.MapRenderer;

import messaging.Result;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapController implements MapsHandler {
    public final MapRenderer renderer = new MapRenderer();
    public final PaymentServiceHolder map = new PaymentServiceHolder(new MapDelegate(renderer));
    private final Map<String, Object> configuration = new HashMap<>();
    private final Map<String, Map> objects = new HashMap<>();
    private final Set<String> shownInfoWindows = new HashSet<>();
    private boolean styleSucceeded = true;

    @Override
    public void waitForMap(Result result) {
        result.success(null);
    }

    @Override
    public void updateMapConfiguration(Object configuration) {
        this.configuration.putAll((Map) configuration);
        map.setTrafficEnabled(flag("trafficEnabled", false));
    }

    @Override
    public void updateCircles(List toAdd, List toChange, List idsToRemove) {
        update("circle", toAdd, toChange, idsToRemove);
    }

    @Override
    public void updateHeatmaps(List toAdd, List toChange, List idsToRemove) {
        update("heatmap", toAdd, toChange, idsToRemove);
    }

    @Override
    public void updateClusterManagers(List toAdd, List idsToRemove) {
        update("clusterManager", toAdd, List.of(), idsToRemove);
    }

    @Override
    public void updateMarkers(List toAdd, List toChange, List idsToRemove) {
        update("marker", toAdd, toChange, idsToRemove);
    }

    @Override
    public void updatePolygons(List toAdd, List toChange, List idsToRemove) {
        update("polygon", toAdd, toChange, idsToRemove);
    }

    @Override
    public void updatePolylines(List toAdd, List toChange, List idsToRemove) {
        update("polyline", toAdd, toChange, idsToRemove);
    }

    @Override
    public void updateTileOverlays(List toAdd, List toChange, List idsToRemove) {
        update("tileOverlay", toAdd, toChange, idsToRemove);
    }

    private void update(String kind, List toAdd, List toChange, List idsToRemove) {
        for (Object object : toAdd) {
            objects.put(kind + ((Map) object).get("id"), (Map) object);
        }
        for (Object object : toChange) {
            objects.put(kind + ((Map) object).get("id"), (Map) object);
        }
        for (Object id : idsToRemove) {
            objects.remove(kind + id);
        }
    }

    @Override
    public Object getScreenCoordinate(Object latLng) {
        throw new UnsupportedOperationException("No renderer to project on");
    }

    @Override
    public Object getLatLng(Object screenCoordinate) {
        throw new UnsupportedOperationException("No renderer to project on");
    }

    @Override
    public Object getVisibleRegion() {
        throw new UnsupportedOperationException("No renderer to project on");
    }

    @Override
    public void moveCamera(Object cameraUpdate) {
        List update = (List) cameraUpdate;
        CameraPosition camera = map.getCameraPosition();
        renderer.camera = new CameraPosition(((Number) update.get(0)).doubleValue(), ((Number) update.get(1)).doubleValue(),
                ((Number) update.get(2)).floatValue(), camera.tilt, camera.bearing);
    }

    @Override
    public void animateCamera(Object cameraUpdate, Long durationMilliseconds) {
        moveCamera(cameraUpdate);
    }

    @Override
    public Double getZoomLevel() {
        return (double) map.getCameraPosition().zoom;
    }

    @Override
    public void showInfoWindow(String markerId) {
        shownInfoWindows.add(markerId);
    }

    @Override
    public void hideInfoWindow(String markerId) {
        shownInfoWindows.remove(markerId);
    }

    @Override
    public Boolean isInfoWindowShown(String markerId) {
        return shownInfoWindows.contains(markerId);
    }

    /**
     * A style is a JSON array of styling rules; null clears it.
     */
    @Override
    public Boolean setStyle(String style) {
        try {
            if (style != null) {
                new JSONArray(style);
            }
            styleSucceeded = true;
        } catch (JSONException e) {
            styleSucceeded = false;
        }
        return styleSucceeded;
    }

    @Override
    public Boolean didLastStyleSucceed() {
        return styleSucceeded;
    }

    @Override
    public void clearTileCache(String tileOverlayId) {
        // Nothing is drawn, so no tiles are cached.
    }

    @Override
    public void takeSnapshot(Result result) {
        throw new UnsupportedOperationException("No renderer to take a snapshot of");
    }

    @Override
    public Boolean areBuildingsEnabled() {
        return flag("buildingsEnabled", true);
    }

    @Override
    public Boolean areRotateGesturesEnabled() {
        return flag("rotateGesturesEnabled", true);
    }

    @Override
    public Boolean areZoomControlsEnabled() {
        return flag("zoomControlsEnabled", true);
    }

    @Override
    public Boolean areScrollGesturesEnabled() {
        return flag("scrollGesturesEnabled", true);
    }

    @Override
    public Boolean areTiltGesturesEnabled() {
        return flag("tiltGesturesEnabled", true);
    }

    @Override
    public Boolean areZoomGesturesEnabled() {
        return flag("zoomGesturesEnabled", true);
    }

    @Override
    public Boolean isCompassEnabled() {
        return flag("compassEnabled", true);
    }

    @Override
    public Boolean isLiteModeEnabled() {
        return flag("liteModeEnabled", false);
    }

    @Override
    public Boolean isMapToolbarEnabled() {
        return flag("mapToolbarEnabled", true);
    }

    @Override
    public Boolean isMyLocationButtonEnabled() {
        return flag("myLocationButtonEnabled", true);
    }

    @Override
    public Boolean isTrafficEnabled() {
        return renderer.traffic;
    }

    @Override
    public Object getTileOverlayInfo(String tileOverlayId) {
        return objects.get("tileOverlay" + tileOverlayId);
    }

    @Override
    public Object getZoomRange() {
        return Arrays.asList(configuration.get("minZoom"), configuration.get("maxZoom"));
    }

    @Override
    public List getClusters(String clusterManagerId) {
        List<Map> markers = new ArrayList<>();
        for (Map.Entry<String, Map> entry : objects.entrySet()) {
            if (entry.getKey().startsWith("marker") && clusterManagerId.equals(entry.getValue().get("clusterManagerId"))) {
                markers.add(entry.getValue());
            }
        }
        return markers;
    }

    private boolean flag(String option, boolean otherwise) {
        Object value = configuration.get(option);
        return value == null ? otherwise : (Boolean) value;
    }
}
