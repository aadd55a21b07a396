// Stand-in for firebase_core's Pigeon channel handlers (not served by any registry): index 3
// initializeApp, 4 initializeCore, 5 optionsFromResource.
package flutter.plugins.support;

import api.ApiError;

import messaging.MessageProvider;
import messaging.Reply;

import java.util.List;

public final class FirebaseCoreCallHandler implements MessageProvider {
    private final FirebaseConfig api;
    private final int index;

    public FirebaseCoreCallHandler(FirebaseConfig api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onAccessibilityMessage(Object message, Reply reply) {
        try {
            switch (index) {
                case 3:
                    List args = (List) message;
                    api.initializeApp((String) args.get(0), (List) args.get(1), ApiError.replyResult(reply));
                    return;
                case 4:
                    api.initializeCore(ApiError.replyResult(reply));
                    return;
                default:
                    api.optionsFromResource(ApiError.replyResult(reply));
            }
        } catch (Throwable exception) {
            reply.handleReply(ApiError.wrapError(exception));
        }
    }
}
