// Stand-in for the realtime database's app check token provider side of a repo (not served by any registry).
package data;

import connection.AppCheckCore;
import util.SupportUtils;

public final class AppCheckController {
    public final SupportUtils logger = new SupportUtils("Persistence");
    public final AppCheckCore connection;

    public AppCheckController(AppCheckCore connection) {
        this.connection = connection;
    }
}
