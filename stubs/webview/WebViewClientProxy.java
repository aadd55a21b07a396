// Stand-in for the webview plug-in's compat WebViewClient (not served by any registry): each load
// request is forwarded to Dart on the main thread (dispatch task kind 11).
package webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch.DispatchTask;

public class WebViewClientProxy extends WebViewClient {
    public final WebViewFlutterApi delegate;

    public WebViewClientProxy(WebViewFlutterApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, view, request, 11));
        return false;
    }
}
