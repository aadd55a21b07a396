// Stand-in for Google Play services maps' UiSettings wrapper around its delegate (not served by any registry).
package mapui;

import mapsbridge.UiSettingsDelegate;

public final class UiSettings {
    public final UiSettingsDelegate delegate;

    public UiSettings(UiSettingsDelegate delegate, int kind) {
        this.delegate = delegate;
    }
}
