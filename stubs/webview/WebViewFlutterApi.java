// Stand-in for the webview plug-in's WebViewClientFlutterApi (not served by any registry): sends
// a client's load request to the Dart side.
package webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import channel.MessageChannel;

import messaging.BinaryMessenger;
import messaging.Reply;
import messaging.StandardMessageCodec;

import java.util.Arrays;
import java.util.HashMap;

public class WebViewFlutterApi {
    public final BinaryMessenger messenger;

    public WebViewFlutterApi(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    /**
     * Clients and views are named by their identity hash codes.
     */
    public void handleRequest(Object client, WebView view, WebResourceRequest request, Reply reply) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("url", request.getUrl().toString());
        data.put("isForMainFrame", request.isForMainFrame());
        data.put("isRedirect", request.isRedirect());
        data.put("hasGesture", request.hasGesture());
        data.put("method", request.getMethod());
        data.put("requestHeaders", request.getRequestHeaders() != null ? request.getRequestHeaders() : new HashMap<>());
        new MessageChannel(messenger, "dev.flutter.pigeon.WebViewClientFlutterApi.requestLoading",
                new StandardMessageCodec(), null, 0)
                .send(Arrays.asList(System.identityHashCode(client), System.identityHashCode(view), data), reply);
    }
}
