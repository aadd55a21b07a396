// Stand-in for the realtime database's DatabaseException (not served by any registry).
package dberrors;

public class DatabaseError extends RuntimeException {
    public final int code;

    public DatabaseError(int code, String message) {
        super(message);
        this.code = code;
    }
}
