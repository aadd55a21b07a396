// Stand-in for the Flutter engine's MethodChannel.Result under another name (not served by any registry).
package channel;

import messaging.Result;

public interface MethodResult extends Result {
}
