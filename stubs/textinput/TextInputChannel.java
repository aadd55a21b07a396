// Stand-in for the Flutter engine's TextInputChannel (not served by any registry): the
// "flutter/textinput" channel, whose calls the multi adapter answers with this channel as target.
package textinput;

import app.wrapper.MultiAdapter;

import b6.r_2;

import com.dexterous.flutterlocalnotifications.b_2;

import messaging.BinaryMessenger;

public class TextInputChannel {
    public b_2 handler;

    public TextInputChannel(BinaryMessenger messenger) {
        new r_2(messenger, "flutter/textinput", JsonMethodCodec.INSTANCE).b(new MultiAdapter(this, 28));
    }
}
