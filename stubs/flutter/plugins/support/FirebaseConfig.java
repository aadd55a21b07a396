// Stand-in for firebase_core's Pigeon host API, FirebaseCoreHostApi (not served by any registry);
// the options record travels as a plain list.
package flutter.plugins.support;

import messaging.Result;

import java.util.List;

public interface FirebaseConfig {
    void initializeApp(String appName, List initializeAppRequest, Result result);

    void initializeCore(Result result);

    void optionsFromResource(Result result);
}
