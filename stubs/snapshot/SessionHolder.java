// Stand-in for the realtime database's pair of a Task and the completion listener that settles it (not served by any registry).
package snapshot;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import database.DbError;
import dbrepo.Path;

public class SessionHolder implements DataNode {
    public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    public final Task<Void> task = source.getTask();
    public final DataNode node;

    // Without a listener of the caller's, this holder settles the task itself.
    public SessionHolder(DataNode listener) {
        node = listener != null ? listener : this;
    }

    @Override
    public void onComplete(DbError error, Path path) {
        if (error != null) {
            source.setException(error.toException());
        } else {
            source.setResult(null);
        }
    }
}
