// Stand-in for the Google Play services measurement service (a host these machines lack): it
// runs in-process, keeps the events in its database and answers uploads itself.
package measurement;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;

import app.analytics.DelayedExecution;

import time.DefaultClock;

public abstract class MeasurementService extends EventDispatcher {
    public final Context serviceContext;
    public ConfigSource configSource = new ConfigSource();
    private final MeasurementConfig config = new MeasurementConfig();
    public ServiceHandle serviceHandle;
    public MeasurementStore store;
    public ServicePreferences preferences;
    public NetworkUploader uploader;
    public EventProcessor eventProcessor;
    public AudienceProcessor audienceProcessor;
    public UploadAlarm uploadAlarm;
    public int startedComponents;
    public final int expectedComponents = 5;
    public String currentScreen;
    public ScreenInfo currentScreenInfo;
    public long uploadingRowId;
    private DelayedExecution uploadTask;

    public MeasurementService(MeasurementCore core) {
        super(core);
        serviceContext = core.context;
        config.serviceSide = true;
    }

    @Override
    public final MeasurementStore store() {
        return store;
    }

    public final MeasurementConfig config() {
        return config;
    }

    public final DefaultClock zzb() {
        return core.clock;
    }

    public static void checkReady(MeasurementStore store) {
        MeasurementCore.ensureInitialized(store);
    }

    /** Schedules the next upload while events are waiting. */
    public final void resumeUploads() {
        ensureReady();
        if (store.queryLong("select count(*) from raw_events", null, 0L) == 0L) {
            return;
        }
        if (uploadTask == null) {
            uploadTask = new DelayedExecution(uploader, core, 1);
        }
        uploadTask.cancel();
        uploadTask.schedule((Long) FeatureFlags.UPLOAD_INTERVAL.get(null));
    }

    /** Sends the stored events; the in-process stand-in of the upload server accepts them (204). */
    public final void upload() {
        zzl().enqueue(() -> {
            uploadingRowId = store.queryLong("select max(rowid) from raw_events", null, 0L);
            J("https://app-measurement.com/a", 204, null, null, Collections.emptyMap());
        });
    }

    public final void logEvent(String appId, String origin, String name, Bundle params, long timestamp) {
        Bundle data = new Bundle();
        Bundle defaults = store.loadDefaultParams(appId);
        if (defaults != null) {
            data.putAll(defaults);
        }
        if (params != null) {
            data.putAll(params);
        }
        store.insertEvent(appId, origin, name, data, timestamp);
        resumeUploads();
    }

    public final void sendScreen(long id, String name, String className, String packageName) throws RemoteException {
        currentScreen = name;
        currentScreenInfo = name == null && className == null ? null : new ScreenInfo(name, className, id);
    }
}
