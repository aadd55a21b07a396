// Stand-in for the realtime database's DatabaseError (not served by any registry).
package database;

import dberrors.DatabaseError;
import dberrors.ErrorCodes;

public class DbError {
    public final int code;
    public final String message;

    public DbError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static DbError fromStatus(String status, String reason) {
        int code = ErrorCodes.fromStatus(status);
        return new DbError(code, reason == null ? ErrorCodes.message(code) : reason);
    }

    public DatabaseError toException() {
        return new DatabaseError(code, "Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
