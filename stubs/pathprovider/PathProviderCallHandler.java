// Stand-in for the path_provider plug-in's Pigeon channel handlers (not served by any registry):
// indices 0 to 6 in the order of PathProviderApi's methods.
package pathprovider;

import api.ApiError;

import messaging.MessageProvider;
import messaging.Reply;

import java.util.ArrayList;
import java.util.List;

public final class PathProviderCallHandler implements MessageProvider {
    private final PathProviderApi api;
    private final int index;

    public PathProviderCallHandler(PathProviderApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onAccessibilityMessage(Object message, Reply reply) {
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            switch (index) {
                case 0:
                    wrapped.add(api.getTemporaryPath());
                    break;
                case 1:
                    wrapped.add(api.getApplicationSupportPath());
                    break;
                case 2:
                    wrapped.add(api.getApplicationDocumentsPath());
                    break;
                case 3:
                    wrapped.add(api.getApplicationCachePath());
                    break;
                case 4:
                    wrapped.add(api.getExternalStoragePath());
                    break;
                case 5:
                    wrapped.add(api.getExternalCachePaths());
                    break;
                default:
                    wrapped.add(api.getExternalStoragePaths(((Number) ((List) message).get(0)).intValue()));
            }
        } catch (Throwable exception) {
            wrapped = ApiError.wrapError(exception);
        }
        reply.handleReply(wrapped);
    }
}
