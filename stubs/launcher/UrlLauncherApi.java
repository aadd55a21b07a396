// Stand-in for the url_launcher plug-in's Pigeon host API (not served by any registry).
package launcher;

import java.util.List;
import java.util.Map;

public interface UrlLauncherApi {
    Boolean canLaunchUrl(String url);

    Boolean launchUrl(String url, Map<String, String> headers);

    Boolean openUrlInApp(String url, Boolean allowCustomTab, List webViewOptions, List browserOptions);

    Boolean supportsCustomTabs();

    void closeWebView();
}
