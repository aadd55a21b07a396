// Stand-in for the url_launcher plug-in's Pigeon codec (not served by any registry); its option
// records travel as plain lists.
package urllauncher;

import messaging.StandardMessageCodec;

public class UrlLauncherCodec extends StandardMessageCodec {
    public static final UrlLauncherCodec INSTANCE = new UrlLauncherCodec();
}
