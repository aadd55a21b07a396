// Stand-in for the path_provider plug-in (not served by any registry): answers the context's directories.
package pathprovider;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PathProviderPlugin implements PathProviderApi {
    // The external storage directories by the index Dart sends; null is the root of the app's files.
    private static final String[] DIRECTORIES = {null, Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_PODCASTS,
            Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_ALARMS, Environment.DIRECTORY_NOTIFICATIONS,
            Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS,
            Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOCUMENTS};
    private final Context context;

    public PathProviderPlugin(Context context) {
        this.context = context;
    }

    @Override
    public String getTemporaryPath() {
        return context.getCacheDir().getPath();
    }

    @Override
    public String getApplicationSupportPath() {
        return context.getFilesDir().getPath();
    }

    @Override
    public String getApplicationDocumentsPath() {
        return context.getDir("flutter", Context.MODE_PRIVATE).getPath();
    }

    @Override
    public String getApplicationCachePath() {
        return context.getCacheDir().getPath();
    }

    @Override
    public String getExternalStoragePath() {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? null : dir.getPath();
    }

    @Override
    public List<String> getExternalCachePaths() {
        return paths(context.getExternalCacheDirs());
    }

    @Override
    public List<String> getExternalStoragePaths(int directory) {
        return paths(context.getExternalFilesDirs(DIRECTORIES[directory]));
    }

    private static List<String> paths(File[] dirs) {
        List<String> paths = new ArrayList<>();
        for (File dir : dirs) {
            if (dir != null) {
                paths.add(dir.getPath());
            }
        }
        return paths;
    }
}
