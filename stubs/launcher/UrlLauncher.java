// Stand-in for the url_launcher plug-in's UrlLauncher (not served by any registry): resolves and starts
// VIEW intents from the activity; with no web view here, a link opened in the app goes to its viewer too.
package launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import java.util.List;
import java.util.Map;

public final class UrlLauncher implements UrlLauncherApi {
    private final Activity activity;

    public UrlLauncher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean canLaunchUrl(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(activity.getPackageManager()) != null;
    }

    @Override
    public Boolean launchUrl(String url, Map<String, String> headers) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            extras.putString(header.getKey(), header.getValue());
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Browser.EXTRA_HEADERS, extras));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public Boolean openUrlInApp(String url, Boolean allowCustomTab, List webViewOptions, List browserOptions) {
        return launchUrl(url, Map.of());
    }

    @Override
    public Boolean supportsCustomTabs() {
        return !activity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0).isEmpty();
    }

    @Override
    public void closeWebView() {
        // No web view is ever opened here, so there is none to close.
    }
}
