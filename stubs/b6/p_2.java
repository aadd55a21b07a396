// Stand-in for the Flutter engine's MethodCallHandler under its obfuscated name (not served by any registry).
package b6;

import common.MethodCallHandler;

public interface p_2 extends MethodCallHandler {
}
