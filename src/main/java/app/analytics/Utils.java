package app.analytics;

import android.os.Bundle;

import measurement.ScreenInfo;

public final class Utils {
    /** Puts the screen's name, class and id as _sn, _sc and _si; a null screen clears them if overwriting. */
    public static void putScreenParams(ScreenInfo screen, Bundle bundle, boolean overwrite) {
        if (screen != null) {
            if (overwrite || !bundle.containsKey("_sc")) {
                if (screen.name != null) {
                    bundle.putString("_sn", screen.name);
                } else {
                    bundle.remove("_sn");
                }
                if (screen.className != null) {
                    bundle.putString("_sc", screen.className);
                } else {
                    bundle.remove("_sc");
                }
                bundle.putLong("_si", screen.id);
            }
        } else if (overwrite) {
            bundle.remove("_sn");
            bundle.remove("_sc");
            bundle.remove("_si");
        }
    }
}
