package imagestore;

import analyticsdb.DatabaseHelper;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The image cache's database and the executor its reads and writes run on. */
public final class DatabaseHolder {
    public final DatabaseHelper helper;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DatabaseHolder(Context context) {
        this.helper = new DatabaseHelper(context.getApplicationContext());
    }
}
