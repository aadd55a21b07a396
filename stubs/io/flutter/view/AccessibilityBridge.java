// Stand-in for the Flutter engine's AccessibilityBridge (not served by any registry): events for
// virtual nodes of the root view go to the view's parent.
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityBridge {
    public final View rootAccessibilityView;

    public AccessibilityBridge(View rootAccessibilityView) {
        this.rootAccessibilityView = rootAccessibilityView;
    }

    public AccessibilityEvent obtainAccessibilityEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(rootAccessibilityView.getContext().getPackageName());
        event.setSource(rootAccessibilityView, virtualViewId);
        return event;
    }

    public void sendAccessibilityEvent(int virtualViewId, int eventType) {
        sendAccessibilityEvent(obtainAccessibilityEvent(virtualViewId, eventType));
    }

    public void sendAccessibilityEvent(AccessibilityEvent event) {
        ViewParent parent = rootAccessibilityView.getParent();
        if (parent != null) {
            parent.requestSendAccessibilityEvent(rootAccessibilityView, event);
        }
    }
}
