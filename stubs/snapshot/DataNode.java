// Stand-in for the realtime database's DatabaseReference.CompletionListener (not served by any registry).
package snapshot;

import database.DbError;
import dbrepo.Path;

public interface DataNode {
    void onComplete(DbError error, Path path);
}
