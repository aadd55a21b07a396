// Stand-in for firebase_core's Pigeon codec (not served by any registry); its records travel as
// plain lists.
package flutter.plugins.support;

import messaging.StandardMessageCodec;

public class FirebaseCoreCodec extends StandardMessageCodec {
    public static final FirebaseCoreCodec INSTANCE = new FirebaseCoreCodec();
}
