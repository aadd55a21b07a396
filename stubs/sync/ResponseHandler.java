// Stand-in for the realtime database's onDisconnect().cancel() result callback (not served by any registry).
package sync;

import database.DbError;
import dbrepo.Repo;
import realtime.RequestCallback;
import snapshot.DataNode;

public final class ResponseHandler implements RequestCallback {
    private final SyncRepository repo;
    private final DataPath path;
    private final DataNode onComplete;

    public ResponseHandler(SyncRepository repo, DataPath path, DataNode onComplete) {
        this.repo = repo;
        this.path = path;
        this.onComplete = onComplete;
    }

    @Override
    public void onResult(String errorCode, String errorMessage) {
        DbError error = Repo.errorFrom(errorCode, errorMessage);
        Repo.warnIfFailed(repo, "onDisconnect().cancel()", path, error);
        repo.schedule(() -> onComplete.onComplete(error, path));
    }
}
