// Stand-in for the Flutter engine's method call handler under this code's second name.
package messaging;

import common.MethodCallHandler;

public interface StreamHandler extends MethodCallHandler {
}
