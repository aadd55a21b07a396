// Stand-in for the FlutterFire core plug-in, FlutterFirebaseCorePlugin (not served by any registry): it
// initialises apps on the FirebaseApp stand-in and answers with their app info (DispatchTask kind 8, on a
// background thread). Records travel as plain lists: options [apiKey, appId, messagingSenderId, projectId,
// databaseURL, storageBucket], app info [name, options, enabled, pluginConstants].
package firebasecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchTask;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import firebaseapp.AppInstance;

import messaging.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseConfig implements flutter.plugins.support.FirebaseConfig {
    public static final HashMap cache = new HashMap();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FirebaseConfig(Context context) {
        this.context = context;
    }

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

    @Override
    public void initializeApp(String appName, List request, Result result) {
        AppInstance app = AppInstance.initializeApp(context, new AppInstance.Options((String) request.get(0),
                (String) request.get(1), (String) request.get(3), (String) request.get(2), (String) request.get(4),
                (String) request.get(5)), appName);
        answer(Arrays.asList(app), result, false);
    }

    @Override
    public void initializeCore(Result result) {
        answer(AppInstance.getApps(), result, true);
    }

    @Override
    public void optionsFromResource(Result result) {
        List<Object> options = new ArrayList<>();
        for (String name : new String[] {"google_api_key", "google_app_id", "gcm_defaultSenderId", "project_id",
                "firebase_database_url", "google_storage_bucket"}) {
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            options.add(id == 0 ? null : context.getString(id));
        }
        result.success(options);
    }

    private void answer(List<AppInstance> apps, Result result, boolean all) {
        executor.execute(() -> {
            try {
                List<Object> infos = new ArrayList<>();
                for (AppInstance app : apps) {
                    TaskCompletionSource<FirebaseAppInfo> source = new TaskCompletionSource<>();
                    new DispatchTask(null, app, source, 8).run();
                    FirebaseAppInfo info = Tasks.await(source.getTask());
                    FirebaseOptionsInfo o = info.options;
                    infos.add(Arrays.asList(info.name, Arrays.asList(o.apiKey, o.appId, o.messagingSenderId, o.projectId,
                            o.databaseURL, o.storageBucket), info.enabled, info.pluginConstants));
                }
                mainHandler.post(() -> result.success(all ? infos : infos.get(0)));
            } catch (Exception e) {
                mainHandler.post(() -> result.error("firebase_core", e.getMessage(), null));
            }
        });
    }
}
