// Stand-in for the Flutter engine's MethodChannel.Result under another name (not served by any registry).
package I5;

import messaging.Result;

public interface k_2 extends Result {
}
