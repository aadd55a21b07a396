// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.SharedPreferences;

/** Kind 1 hands the stored DMA consent to the service. */
public final class TaskMessage implements Runnable {
    public final int kind;
    public Object target;

    public TaskMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ServiceManager manager = (ServiceManager) target;
        SharedPreferences prefs = manager.getPreferences().getPrefs();
        ConsentSettings settings = ConsentSettings.parse(prefs.getString("dma_consent_settings", null));
        manager.service.preferences.getPrefs().edit().putString("dma_consent_settings", settings.serialized).apply();
        manager.resetIdleTimer();
    }
}
