// Stand-in for the Flutter engine's AccessibilityChannel (not served by any registry): the
// "flutter/accessibility" channel, answered by the dispatcher with this channel as its target.
package semantics;

import app.version.Dispatcher;

import channel.MessageChannel;

import io.flutter.view.a_2;

import messaging.BinaryMessenger;
import messaging.StandardMessageCodec;

public class AccessibilityHolder {
    public a_2 handler;

    public AccessibilityHolder(BinaryMessenger messenger) {
        new MessageChannel(messenger, "flutter/accessibility", new StandardMessageCodec(), null, 0)
                .setMessageHandler(new Dispatcher(this, 0));
    }
}
