package common;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import imagestore.DatabaseHolder;

/** Stores image bytes under their url in the IMAGES table, replacing an older copy. */
public final class CacheWriteTask implements Runnable {
    public final DatabaseHolder store;
    public final String url;
    public final byte[] image;
    public final long timestamp;

    public CacheWriteTask(DatabaseHolder store, String url, byte[] image, long timestamp, int kind) {
        this.store = store;
        this.url = url;
        this.image = image;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        SQLiteDatabase db = store.helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("image", image);
        values.put("timestamp", timestamp);
        values.put("accessed_timestamp", timestamp);
        db.insertWithOnConflict("IMAGES", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
