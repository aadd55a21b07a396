// Stand-in for the url_launcher plug-in's Pigeon channel handlers (not served by any registry):
// index 0 canLaunchUrl, 1 launchUrl, 2 openUrlInApp, 3 supportsCustomTabs, 4 closeWebView.
package urllauncher;

import api.ApiError;

import launcher.UrlLauncherApi;

import messaging.MessageProvider;
import messaging.Reply;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UrlLauncherCallHandler implements MessageProvider {
    private final UrlLauncherApi api;
    private final int index;

    public UrlLauncherCallHandler(UrlLauncherApi api, int index) {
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
                    wrapped.add(api.canLaunchUrl((String) args.get(0)));
                    break;
                case 1:
                    wrapped.add(api.launchUrl((String) args.get(0), (Map<String, String>) args.get(1)));
                    break;
                case 2:
                    wrapped.add(api.openUrlInApp((String) args.get(0), (Boolean) args.get(1), (List) args.get(2), (List) args.get(3)));
                    break;
                case 3:
                    wrapped.add(api.supportsCustomTabs());
                    break;
                default:
                    api.closeWebView();
                    wrapped.add(null);
            }
        } catch (Throwable exception) {
            wrapped = ApiError.wrapError(exception);
        }
        reply.handleReply(wrapped);
    }
}
