package imagecache;

import android.content.Context;

import imagestore.DatabaseHolder;

/** The shared image cache; its store is opened by the first screen that needs it. */
public final class ImageCache {
    public static final ImageCache INSTANCE = new ImageCache();
    public DatabaseHolder store;

    public synchronized void init(Context context) {
        if (store == null) {
            store = new DatabaseHolder(context);
        }
    }
}
