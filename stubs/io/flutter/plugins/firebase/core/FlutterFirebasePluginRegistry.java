// Stand-in for the FlutterFire core plug-in's FlutterFirebasePluginRegistry (not served by any registry).
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import firebaseapp.AppInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FlutterFirebasePluginRegistry {
    private static final Map<String, Plugin> registeredPlugins = new HashMap<>();
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void registerPlugin(String channelName, Plugin plugin) {
        registeredPlugins.put(channelName, plugin);
    }

    // Collects every registered plug-in's constants for the app, keyed by channel name.
    public static Task<Map<String, Object>> getPluginConstantsForFirebaseApp(AppInstance app) {
        TaskCompletionSource<Map<String, Object>> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                Map<String, Object> constants = new HashMap<>();
                for (Map.Entry<String, Plugin> entry : registeredPlugins.entrySet()) {
                    constants.put(entry.getKey(), Tasks.await(entry.getValue().getPluginConstantsForFirebaseApp(app)));
                }
                source.setResult(constants);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** A FlutterFire plug-in that reports constants per app. */
    public interface Plugin {
        Task<Map<String, Object>> getPluginConstantsForFirebaseApp(AppInstance app);
    }
}
