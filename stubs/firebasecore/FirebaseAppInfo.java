// Stand-in for the FlutterFire core plug-in's PigeonInitializeResponse (not served by any registry).
package firebasecore;

import java.util.Map;

public final class FirebaseAppInfo {
    public String name;
    public FirebaseOptionsInfo options;
    public Boolean enabled;
    public Map<String, Object> pluginConstants;
}
