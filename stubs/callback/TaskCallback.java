// Stand-in for Google Play services FIDO's callback stub that completes a task with the service's answer (not served by any registry).
package callback;

import android.app.PendingIntent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallback {
    public final TaskCompletionSource source;

    public TaskCallback(TaskCompletionSource source) {
        this.source = source;
    }

    // A success status completes the task with the pending intent; any other status fails it.
    public void onResult(Status status, PendingIntent intent) {
        if (status.isSuccess()) {
            source.setResult(intent);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
