// Stand-in for the realtime database's DatabaseError under another name, as GeoFire reports it (not served by any registry).
package J4;

import database.DbError;

public final class c_2 extends DbError {
    public c_2(int code, String message) {
        super(code, message);
    }
}
