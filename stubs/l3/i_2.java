// Stand-in for the Flutter engine's SpellCheckChannel (not served by any registry): its calls are
// answered by the multi-type handler with this channel as target.
package l3;

import app.bridge.MultiTypeHandler;

import b6.r_2;
import b6.x_2;

import io.flutter.plugin.editing.g_2;

import messaging.BinaryMessenger;

public class i_2 {
    public g_2 b;

    public i_2(BinaryMessenger messenger) {
        new r_2(messenger, "flutter/spellcheck", x_2.a).b(new MultiTypeHandler(this, 30));
    }
}
