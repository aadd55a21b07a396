// Stand-in for the database plug-in's exception (not served by any registry).
package database;

import dberrors.ErrorCodes;

import java.util.HashMap;
import java.util.Map;

public final class PluginException extends Exception {
    public static final int defaultCode = -999;
    public final String code;
    public final String message;
    public final Map<String, Object> details;

    public PluginException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
        details = new HashMap<>();
        details.put("code", code);
        details.put("message", message);
    }

    public static PluginException fromCode(int code) {
        return new PluginException(ErrorCodes.name(code), ErrorCodes.message(code));
    }

    public static PluginException fromMessage(String message) {
        return new PluginException("unknown", message == null ? ErrorCodes.message(defaultCode) : message);
    }
}
