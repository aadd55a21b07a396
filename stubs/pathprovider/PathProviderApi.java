// Stand-in for the path_provider plug-in's Pigeon host API (not served by any registry).
package pathprovider;

import java.util.List;

public interface PathProviderApi {
    String getTemporaryPath();

    String getApplicationSupportPath();

    String getApplicationDocumentsPath();

    String getApplicationCachePath();

    String getExternalStoragePath();

    List<String> getExternalCachePaths();

    List<String> getExternalStoragePaths(int directory);
}
