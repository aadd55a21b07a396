// Stand-in for the Flutter engine's DartExecutor (not served by any registry): the binary
// messenger over the engine's message transport.
package T5;

import app.version.Dispatcher;
import messaging.BinaryMessenger;

import engine.Transport;

public class b_2 extends Dispatcher implements BinaryMessenger {
    public b_2(Transport transport) {
        super(transport, 0);
    }
}
