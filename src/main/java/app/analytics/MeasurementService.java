package app.analytics;

import java.io.IOException;
import java.util.Map;

import measurement.MeasurementConfig;
import measurement.MeasurementCore;

/** The measurement service as the analytics tasks call it: apps, pruning, upload responses. */
public final class MeasurementService extends measurement.MeasurementService {
    public MeasurementService(MeasurementCore core) {
        super(core);
    }

    public static void requireInitialized(EventStore store) {
        MeasurementCore.ensureInitialized(store);
    }

    public void ensureInitialized() {
        ensureReady();
    }

    public TaskQueue getTaskQueue() {
        return zzl();
    }

    public void syncState() {
        runPending();
    }

    public MeasurementConfig getFlags() {
        return config();
    }

    public void addItem(AppInfo info) {
        apps.put(info.appId, info);
    }

    public void updateItem(AppInfo info) {
        apps.put(info.appId, info);
    }

    public void removeItem(AppInfo info) {
        apps.remove(info.appId);
    }

    public void deleteItem(AppInfo info) {
        apps.remove(info.appId);
        store.deleteApp(info.appId);
    }

    /** An app launch: the app is recorded as seen now and uploads resume. */
    public void process(AppInfo info) {
        info.lastSeen = System.currentTimeMillis();
        apps.put(info.appId, info);
        resumeUploads();
    }

    public boolean prune(String appId, long olderThan) {
        return store.prune(appId, olderThan);
    }

    public void flush() {
        upload();
    }

    /** A good response (200 or 204) removes the events it carried; any other waits for a retry. */
    public void handleResponse(String url, int status, IOException error, byte[] body, Map headers) {
        zzl().checkOnWorkerThread();
        if (error == null && (status == 200 || status == 204)) {
            int sent = store.getDatabase().delete("raw_events", "rowid <= ?", new String[]{String.valueOf(uploadingRowId)});
            preferences.getPrefs().edit().putLong("last_upload", System.currentTimeMillis()).apply();
            zzj().verbose.logArgs("Successful upload. Got network response. code, events", status, sent);
        } else {
            zzj().warning.logArgs("Network upload failed. Will retry later. code, error", status, error);
        }
        uploadingRowId = 0L;
        resumeUploads();
    }

    @Override
    public void J(String url, int status, IOException error, byte[] body, Map headers) {
        handleResponse(url, status, error, body, headers);
    }
}
