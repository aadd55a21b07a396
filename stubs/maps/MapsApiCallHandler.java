// Stand-in for the google_maps_flutter plug-in's Pigeon channel handlers (not served by any registry): index 0 to 21 are
// MapsApi calls (see PluginUtils.setUpMapsApi), 22 to 29 MapsInspectorApi calls.
package maps;

import api.ApiError;

import messaging.MessageProvider;
import messaging.Reply;

import java.util.ArrayList;
import java.util.List;

public final class MapsApiCallHandler implements MessageProvider {
    private final MapsHandler api;
    private final int index;

    public MapsApiCallHandler(MapsHandler api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onAccessibilityMessage(Object message, Reply reply) {
        List args = (List) message;
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            switch (index) {
                case 0:
                    api.waitForMap(ApiError.replyResult(reply));
                    return;
                case 1:
                    wrapped.add(api.didLastStyleSucceed());
                    break;
                case 2:
                    api.updateMapConfiguration(args.get(0));
                    wrapped.add(null);
                    break;
                case 3:
                    api.clearTileCache((String) args.get(0));
                    wrapped.add(null);
                    break;
                case 4:
                    api.takeSnapshot(ApiError.replyResult(reply));
                    return;
                case 5:
                    api.updateCircles((List) args.get(0), (List) args.get(1), (List) args.get(2));
                    wrapped.add(null);
                    break;
                case 6:
                    api.updateHeatmaps((List) args.get(0), (List) args.get(1), (List) args.get(2));
                    wrapped.add(null);
                    break;
                case 7:
                    api.updateClusterManagers((List) args.get(0), (List) args.get(1));
                    wrapped.add(null);
                    break;
                case 8:
                    api.updateMarkers((List) args.get(0), (List) args.get(1), (List) args.get(2));
                    wrapped.add(null);
                    break;
                case 9:
                    api.updatePolygons((List) args.get(0), (List) args.get(1), (List) args.get(2));
                    wrapped.add(null);
                    break;
                case 10:
                    api.updatePolylines((List) args.get(0), (List) args.get(1), (List) args.get(2));
                    wrapped.add(null);
                    break;
                case 11:
                    wrapped.add(api.getLatLng(args.get(0)));
                    break;
                case 12:
                    api.updateTileOverlays((List) args.get(0), (List) args.get(1), (List) args.get(2));
                    wrapped.add(null);
                    break;
                case 13:
                    wrapped.add(api.getScreenCoordinate(args.get(0)));
                    break;
                case 14:
                    wrapped.add(api.getVisibleRegion());
                    break;
                case 15:
                    api.moveCamera(args.get(0));
                    wrapped.add(null);
                    break;
                case 16:
                    Number duration = (Number) args.get(1);
                    api.animateCamera(args.get(0), duration == null ? null : duration.longValue());
                    wrapped.add(null);
                    break;
                case 17:
                    wrapped.add(api.getZoomLevel());
                    break;
                case 18:
                    api.showInfoWindow((String) args.get(0));
                    wrapped.add(null);
                    break;
                case 19:
                    api.hideInfoWindow((String) args.get(0));
                    wrapped.add(null);
                    break;
                case 20:
                    wrapped.add(api.isInfoWindowShown((String) args.get(0)));
                    break;
                case 21:
                    wrapped.add(api.setStyle((String) args.get(0)));
                    break;
                case 22:
                    wrapped.add(api.areBuildingsEnabled());
                    break;
                case 23:
                    wrapped.add(api.isCompassEnabled());
                    break;
                case 24:
                    wrapped.add(api.isLiteModeEnabled());
                    break;
                case 25:
                    wrapped.add(api.isMapToolbarEnabled());
                    break;
                case 26:
                    wrapped.add(api.isMyLocationButtonEnabled());
                    break;
                case 27:
                    wrapped.add(api.isTrafficEnabled());
                    break;
                case 28:
                    wrapped.add(api.getTileOverlayInfo((String) args.get(0)));
                    break;
                default:
                    wrapped.add(api.getZoomRange());
            }
        } catch (Throwable exception) {
            wrapped = ApiError.wrapError(exception);
        }
        reply.handleReply(wrapped);
    }
}
