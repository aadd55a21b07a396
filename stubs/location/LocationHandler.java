// Stand-in for the location plug-in's service handler (not served by any registry).
package location;

import android.app.Activity;

public class LocationHandler {
    public Activity activity;
}
