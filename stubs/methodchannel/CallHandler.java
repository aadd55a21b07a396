// Stand-in for the Flutter engine's MethodCallHandler under another name (not served by any registry).
package methodchannel;

import common.MethodCallHandler;

public interface CallHandler extends MethodCallHandler {
}
