// Stand-in for the datatransport runtime. transport-runtime is served, but the code names R8-renamed classes
// and members that its jar lacks.
package eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import metrics.DropReason;

import transport.EventInternal;
import transport.TransportContext;

import X2.j;

/** The datatransport event database: events per transport context, their metadata and drops. */
public final class EventStore {
    public final j schema;
    public final StoreConfig config;

    public EventStore(j schema, StoreConfig config) {
        this.schema = schema;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return schema.getWritableDatabase();
    }

    /** "(1,2,3)" from the ids of the events. */
    public static String toIdList(Iterable events) {
        StringBuilder list = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            list.append(((PersistedEvent) iterator.next()).id);
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }

    /** Up to limit events of the context, oldest first; their metadata is added by the caller. */
    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList events = new ArrayList();
        String extras = context.extras == null ? null : Base64.encodeToString(context.extras, Base64.DEFAULT);
        Cursor cursor = db.rawQuery("SELECT e._id, e.transport_name, e.timestamp_ms, e.uptime_ms, e.payload FROM events e"
                + " JOIN transport_contexts c ON e.context_id = c._id WHERE c.backend_name = ? AND c.priority = ?"
                + " AND " + (extras == null ? "c.extras IS NULL" : "c.extras = ?") + " ORDER BY e._id LIMIT ?",
                extras == null ? new String[]{context.backendName, String.valueOf(context.priority.ordinal()), String.valueOf(limit)}
                        : new String[]{context.backendName, String.valueOf(context.priority.ordinal()), extras, String.valueOf(limit)});
        try {
            while (cursor.moveToNext()) {
                events.add(new PersistedEvent(cursor.getLong(0), context, new EventInternal(cursor.getString(1),
                        cursor.getBlob(4), cursor.getLong(2), cursor.getLong(3), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] key = {logSource, String.valueOf(reason.ordinal())};
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
            boolean known;
            try {
                known = cursor.moveToFirst();
            } finally {
                cursor.close();
            }
            if (known) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.ordinal()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
