// Stand-in for the Flutter engine's BinaryMessenger under its obfuscated name (not served by any registry).
package b6;

import messaging.BinaryMessenger;

public interface g_2 extends BinaryMessenger {
}
