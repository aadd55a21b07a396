// Stand-in for core's AccessibilityNodeProviderCompat platform bridge (private in the served jar).
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.version.Dispatcher;

public class LegacyCallback extends AccessibilityNodeProvider {
    public final Dispatcher compat;

    public LegacyCallback(Dispatcher compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = compat.getDefaultViewHolder(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onPerformAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = compat.getFallbackViewHolder(focus);
        return info == null ? null : info.unwrap();
    }
}
