// Stand-in for the image_picker plug-in's Pigeon channel handlers (not served by any registry):
// index 0 pickImages, 1 pickVideos, 2 pickMedia, 3 retrieveLostResults.
package imagepicker;

import api.ApiError;

import messaging.MessageProvider;
import messaging.Reply;

import java.util.ArrayList;
import java.util.List;

public final class ImagePickerCallHandler implements MessageProvider {
    private final ImagePickerApi api;
    private final int index;

    public ImagePickerCallHandler(ImagePickerApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onAccessibilityMessage(Object message, Reply reply) {
        List args = (List) message;
        try {
            switch (index) {
                case 0:
                    api.pickImages((List) args.get(0), (List) args.get(1), (List) args.get(2), ApiError.replyResult(reply));
                    return;
                case 1:
                    api.pickVideos((List) args.get(0), (List) args.get(1), (List) args.get(2), ApiError.replyResult(reply));
                    return;
                case 2:
                    api.pickMedia((List) args.get(0), (List) args.get(1), ApiError.replyResult(reply));
                    return;
                default:
                    ArrayList<Object> wrapped = new ArrayList<>();
                    wrapped.add(api.retrieveLostResults());
                    reply.handleReply(wrapped);
            }
        } catch (Throwable exception) {
            reply.handleReply(ApiError.wrapError(exception));
        }
    }
}
