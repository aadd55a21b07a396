// Stand-in for the Flutter engine's mouse cursor call handler (not served by any registry): the
// dispatcher's method call role over the mouse cursor channel in target.
package r5;

import app.version.Dispatcher;

public class c_2 extends Dispatcher {
    public c_2(Object channel, int type) {
        super(channel, type);
    }
}
