// Stand-in for the realtime database's SyncTree.CompletionListener (not served by any registry).
package O4;

import database.DbError;

import java.util.List;

public interface P_2 {
    List a(DbError error);
}
