// Stand-in for the google_maps_flutter plug-in's MapsInspectorApi channel handlers (not served by any registry):
// index 0 getClusters, 1 rotate, 2 zoom controls, 3 scroll, 4 tilt, 5 zoom gestures.
package maps;

import api.ApiError;

import messaging.MessageProvider;
import messaging.Reply;

import java.util.ArrayList;
import java.util.List;

public final class MapsInspectorCallHandler implements MessageProvider {
    private final MapsHandler api;
    private final int index;

    public MapsInspectorCallHandler(MapsHandler api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onAccessibilityMessage(Object message, Reply reply) {
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            switch (index) {
                case 0:
                    wrapped.add(api.getClusters((String) ((List) message).get(0)));
                    break;
                case 1:
                    wrapped.add(api.areRotateGesturesEnabled());
                    break;
                case 2:
                    wrapped.add(api.areZoomControlsEnabled());
                    break;
                case 3:
                    wrapped.add(api.areScrollGesturesEnabled());
                    break;
                case 4:
                    wrapped.add(api.areTiltGesturesEnabled());
                    break;
                default:
                    wrapped.add(api.areZoomGesturesEnabled());
            }
        } catch (Throwable exception) {
            wrapped = ApiError.wrapError(exception);
        }
        reply.handleReply(wrapped);
    }
}
