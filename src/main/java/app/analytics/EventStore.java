package app.analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import measurement.MeasurementService;

import shared.MeasurementDelegate;

/**
 * The service's event database: raw events, default event parameters, user properties, conditional
 * properties and trigger URIs. Bundles are kept as parcel bytes.
 */
public class EventStore extends MeasurementDelegate {
    private SQLiteDatabase database;

    public EventStore(MeasurementService service) {
        super(service);
    }

    public final SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.openOrCreateDatabase(service.serviceContext.getDatabasePath("google_app_measurement.db"), null);
            database.execSQL("create table if not exists raw_events (app_id text not null, name text not null, timestamp integer not null, origin text, data blob)");
            database.execSQL("create table if not exists default_event_params (app_id text primary key, parameters blob not null)");
            database.execSQL("create table if not exists user_attributes (app_id text not null, origin text, name text not null, set_timestamp integer not null, value blob, primary key (app_id, name))");
            database.execSQL("create table if not exists conditional_properties (app_id text not null, origin text not null, name text not null, value blob, active integer not null, creation_timestamp integer not null, primary key (app_id, name))");
            database.execSQL("create table if not exists trigger_uris (app_id text not null, trigger_uri text not null, timestamp_millis integer not null, source integer not null)");
        }
        return database;
    }

    public static byte[] toBytes(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    public static Bundle toBundle(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return parcel.readBundle(EventStore.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    public final long queryLong(String sql, String[] args, long defaultValue) {
        Cursor cursor = getDatabase().rawQuery(sql, args);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        } finally {
            cursor.close();
        }
    }

    public final void insertEvent(String appId, String origin, String name, Bundle params, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", name);
        values.put("timestamp", timestamp);
        values.put("origin", origin);
        values.put("data", toBytes(params));
        getDatabase().insertOrThrow("raw_events", null, values);
    }

    public final void saveDefaultParams(String appId, Bundle params) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("parameters", toBytes(params));
        getDatabase().insertWithOnConflict("default_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final Bundle loadDefaultParams(String appId) {
        Cursor cursor = getDatabase().rawQuery("select parameters from default_event_params where app_id=?", new String[]{appId});
        try {
            return cursor.moveToFirst() ? toBundle(cursor.getBlob(0)) : null;
        } finally {
            cursor.close();
        }
    }

    public final void deleteDefaultParams(String appId) {
        getDatabase().delete("default_event_params", "app_id=?", new String[]{appId});
    }

    /** Adds the default parameters to the app's stored events that do not have them yet. */
    public final void backfillDefaultParams(String appId, Bundle params) {
        SQLiteDatabase db = getDatabase();
        Cursor cursor = db.rawQuery("select rowid, data from raw_events where app_id=?", new String[]{appId});
        try {
            while (cursor.moveToNext()) {
                Bundle data = toBundle(cursor.getBlob(1));
                Bundle merged = new Bundle(params);
                merged.putAll(data);
                ContentValues values = new ContentValues();
                values.put("data", toBytes(merged));
                db.update("raw_events", values, "rowid=?", new String[]{String.valueOf(cursor.getLong(0))});
            }
        } finally {
            cursor.close();
        }
    }

    public final void setUserProperty(String appId, String origin, String name, String value, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("origin", origin);
        values.put("name", name);
        values.put("set_timestamp", timestamp);
        values.put("value", value);
        getDatabase().insertWithOnConflict("user_attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void deleteUserProperty(String appId, String name) {
        getDatabase().delete("user_attributes", "app_id=? and name=?", new String[]{appId, name});
    }

    /** The app's user properties whose name starts with the prefix, optionally from one origin. */
    public final List<Bundle> findProperties(String appId, String origin, String prefix) {
        return find("select name, value, origin, set_timestamp from user_attributes", appId, origin, prefix);
    }

    public final List<Bundle> findConditionalProperties(String appId, String origin, String prefix) {
        return find("select name, value, origin, creation_timestamp from conditional_properties", appId, origin, prefix);
    }

    private List<Bundle> find(String select, String appId, String origin, String prefix) {
        List<String> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder(select).append(" where app_id=?");
        args.add(appId);
        if (origin != null) {
            sql.append(" and origin=?");
            args.add(origin);
        }
        if (prefix != null) {
            sql.append(" and name glob ?");
            args.add(prefix + "*");
        }
        List<Bundle> found = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery(sql.append(" order by rowid limit 1000").toString(), args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                Bundle property = new Bundle();
                property.putString("name", cursor.getString(0));
                property.putString("value", cursor.getString(1));
                property.putString("origin", cursor.getString(2));
                property.putLong("timestamp", cursor.getLong(3));
                found.add(property);
            }
        } finally {
            cursor.close();
        }
        return found;
    }

    /** Deletes one batch of stored events (of one app, or older than a time); true if any went. */
    public final boolean prune(String appId, long olderThan) {
        String where = appId != null ? "app_id=?" : "timestamp<?";
        String arg = appId != null ? appId : String.valueOf(olderThan);
        return getDatabase().delete("raw_events", "rowid in (select rowid from raw_events where " + where
                + " order by rowid limit 1000)", new String[]{arg}) > 0;
    }

    public final void deleteApp(String appId) {
        String[] args = {appId};
        SQLiteDatabase db = getDatabase();
        db.delete("raw_events", "app_id=?", args);
        db.delete("default_event_params", "app_id=?", args);
        db.delete("user_attributes", "app_id=?", args);
        db.delete("conditional_properties", "app_id=?", args);
    }
}
