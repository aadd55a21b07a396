// Stand-in for Google Play services measurement internals (not served by any registry).
package K3;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzdw;

import measurement.MeasurementCore;
import measurement.SessionConfig;

/** The process's one measurement core, created on first use; q is its log. */
public final class q0_2 {
    private static q0_2 instance;
    public final MeasurementCore core;
    public final Q_2 q;

    private q0_2(MeasurementCore core) {
        this.core = core;
        this.q = core.logger;
    }

    public static synchronized q0_2 a(Context context, zzdw params, Long initTime) {
        if (instance == null) {
            instance = new q0_2(new MeasurementCore(new SessionConfig(context.getApplicationContext(), null, "app", params)));
        }
        return instance;
    }

    public static void d(Q_2 component) {
        MeasurementCore.ensureComponent(component);
    }
}
