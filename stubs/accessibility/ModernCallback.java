// Stand-in for core's API 26 AccessibilityNodeProviderCompat bridge (private in the served jar).
package accessibility;

import app.version.Dispatcher;

public final class ModernCallback extends LegacyCallback {
    public ModernCallback(Dispatcher compat) {
        super(compat);
    }
}
