// Stand-in for the FlutterFire messaging plug-in (not served by any registry).
package io.flutter.plugins.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import firebaseapp.AppInstance;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.HashMap;
import java.util.Map;

public class FlutterFirebaseMessagingPlugin implements FlutterFirebasePluginRegistry.Plugin {
    public FlutterFirebaseMessagingPlugin() {
        FlutterFirebasePluginRegistry.registerPlugin("plugins.flutter.io/firebase_messaging", this);
    }

    // setAutoInitEnabled: applies "enabled" and answers the resulting state.
    public static void m(FlutterFirebaseMessagingPlugin plugin, Map arguments, TaskCompletionSource source) {
        try {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.setAutoInitEnabled((Boolean) arguments.get("enabled"));
            Map<String, Object> result = new HashMap<>();
            result.put("isAutoInitEnabled", messaging.isAutoInitEnabled());
            source.setResult(result);
        } catch (Exception e) {
            source.setException(e);
        }
    }

    @Override
    public Task<Map<String, Object>> getPluginConstantsForFirebaseApp(AppInstance app) {
        Map<String, Object> constants = new HashMap<>();
        if ("[DEFAULT]".equals(app.name)) {
            constants.put("AUTO_INIT_ENABLED", FirebaseMessaging.getInstance().isAutoInitEnabled());
        }
        return Tasks.forResult(constants);
    }
}
