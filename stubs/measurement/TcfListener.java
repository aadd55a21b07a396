// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.SharedPreferences;

/** Queues a TCF refresh whenever an IABTCF_ preference changes. */
public final class TcfListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public EventProcessor processor;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            processor.zzl().post(processor.tcfTask);
        }
    }
}
