// Stand-in for the FlutterFire core plug-in, FlutterFirebaseCorePlugin (not served by any registry).
package firebasecore;

import firebaseapp.AppInstance;

import java.util.HashMap;

public final class FirebaseConfig {
    public static final HashMap cache = new HashMap();

    public static FirebaseOptionsInfo parseOptions(AppInstance.Options options) {
        FirebaseOptionsInfo info = new FirebaseOptionsInfo();
        info.apiKey = options.apiKey;
        info.appId = options.applicationId;
        info.messagingSenderId = options.gcmSenderId;
        info.projectId = options.projectId;
        info.databaseURL = options.databaseUrl;
        info.storageBucket = options.storageBucket;
        return info;
    }
}
