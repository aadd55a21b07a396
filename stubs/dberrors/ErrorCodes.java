// Stand-in for the realtime database's error code table (not served by any registry).
package dberrors;

public final class ErrorCodes {
    static final int[] CODES = {-1, -2, -3, -4, -6, -7, -8, -9, -10, -11, -24, -25};
    static final String[] STATUS = {"datastale", "failure", "permission_denied", "disconnected", "expired_token",
            "invalid_token", "maxretries", "overriddenbyset", "unavailable", "user_code_exception", "network_error",
            "write_canceled"};
    static final String[] MESSAGES = {"The transaction needs to be run again with current data.",
            "The server indicated that this operation failed.",
            "Client doesn't have permission to access the desired data.",
            "The operation had to be aborted due to a network disconnect.",
            "The supplied auth token has expired.",
            "The supplied auth token was invalid.",
            "The transaction had too many retries.",
            "The transaction was overridden by a subsequent set.",
            "The service is unavailable.",
            "User code called from the Firebase Database runloop threw an exception.",
            "The operation could not be performed due to a network error.",
            "The write was canceled by the user."};

    public static int codeOf(DatabaseError error) {
        return error.code;
    }

    public static int fromStatus(String status) {
        for (int i = 0; i < STATUS.length; i++) {
            if (STATUS[i].equals(status)) {
                return CODES[i];
            }
        }
        return -999;
    }

    // The plug-in's name for a code: the status with '-' for '_', "unknown" when not listed.
    public static String name(int code) {
        int i = indexOf(code);
        return i < 0 ? "unknown" : STATUS[i].replace('_', '-');
    }

    public static String message(int code) {
        int i = indexOf(code);
        return i < 0 ? "An unknown error occurred" : MESSAGES[i];
    }

    private static int indexOf(int code) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i] == code) {
                return i;
            }
        }
        return -1;
    }
}
