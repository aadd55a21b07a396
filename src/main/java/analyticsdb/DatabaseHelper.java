package analyticsdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The checkout analytics database: payment sessions, their user events and exceptions, and the
 * image cache. Rows of USER_EVENT and USER_EXCEPTION carry the _id of their payment session.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "CFAnalyticsDatabase", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE PAYMENT_EVENT (_id TEXT PRIMARY KEY, environment TEXT, sdk_version TEXT, source TEXT, request_id TEXT, release_version TEXT, contexts TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE USER_EVENT (_id TEXT, name TEXT, network_type TEXT, free_ram TEXT, extra_params TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE USER_EXCEPTION (_id TEXT, exception_level TEXT, exception_culprit TEXT, exception_values TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE IMAGES (url TEXT PRIMARY KEY, image BLOB, timestamp INTEGER, accessed_timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS PAYMENT_EVENT");
        db.execSQL("DROP TABLE IF EXISTS USER_EVENT");
        db.execSQL("DROP TABLE IF EXISTS USER_EXCEPTION");
        db.execSQL("DROP TABLE IF EXISTS IMAGES");
        onCreate(db);
    }
}
