// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzdw;

/** What the measurement core is started with. */
public final class SessionConfig {
    public final Context context;
    public final String appIdOverride;
    public final String origin;
    public final long configTime;
    public final zzdw initParams;

    public SessionConfig(Context context, String appIdOverride, String origin, zzdw initParams) {
        this.context = context;
        this.appIdOverride = appIdOverride;
        this.origin = origin;
        this.configTime = System.currentTimeMillis();
        this.initParams = initParams;
    }
}
