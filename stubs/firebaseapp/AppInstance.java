// Stand-in for Firebase's FirebaseApp (not served by any registry).
package firebaseapp;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppInstance {
    private static final Map<String, AppInstance> INSTANCES = new HashMap<>();

    public final Context context;
    public final String name;
    public final Options options;
    public boolean deleted;
    public boolean dataCollectionEnabled = true;

    private AppInstance(Context context, String name, Options options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    public static AppInstance initializeApp(Context context, Options options, String name) {
        synchronized (INSTANCES) {
            if (INSTANCES.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            AppInstance app = new AppInstance(context.getApplicationContext(), name, options);
            INSTANCES.put(name, app);
            return app;
        }
    }

    public static AppInstance getInstance(String name) {
        synchronized (INSTANCES) {
            AppInstance app = INSTANCES.get(name.trim());
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist. ");
            }
            return app;
        }
    }

    public static List<AppInstance> getApps() {
        synchronized (INSTANCES) {
            return new ArrayList<>(INSTANCES.values());
        }
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public boolean isDataCollectionEnabled() {
        checkNotDeleted();
        return dataCollectionEnabled;
    }

    /** The app's FirebaseOptions. */
    public static final class Options {
        public final String apiKey;
        public final String applicationId;
        public final String projectId;
        public final String gcmSenderId;
        public final String databaseUrl;
        public final String storageBucket;

        public Options(String apiKey, String applicationId, String projectId, String gcmSenderId,
                String databaseUrl, String storageBucket) {
            this.apiKey = apiKey;
            this.applicationId = applicationId;
            this.projectId = projectId;
            this.gcmSenderId = gcmSenderId;
            this.databaseUrl = databaseUrl;
            this.storageBucket = storageBucket;
        }
    }
}
