// Stand-in for flutter_local_notifications' PermissionRequestListener (not served by any registry).
package com.dexterous.flutterlocalnotifications;

public interface g_2 {
    void r(boolean granted);

    void t();
}
