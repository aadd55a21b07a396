// Stand-in for the Flutter engine's AccessibilityBridge message handler (not served by any registry).
package io.flutter.view;

public class a_2 {
    public final AccessibilityBridge a;

    public a_2(AccessibilityBridge bridge) {
        a = bridge;
    }
}
