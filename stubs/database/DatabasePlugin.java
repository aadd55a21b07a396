// Stand-in for the database plug-in's registry of open databases (not served by any registry).
package database;

import java.util.HashMap;

public final class DatabasePlugin {
    public static final HashMap databases = new HashMap();
}
