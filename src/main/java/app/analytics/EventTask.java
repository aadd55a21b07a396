package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class EventTask implements Runnable {
    public final int type;
    public ServiceHolder holder;
    public String appId;
    public Bundle params;

    public EventTask(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ServiceHolder serviceHolder = this.holder;
                Bundle bundle = this.params;
                boolean empty = bundle.isEmpty();
                String str = this.appId;
                MeasurementService measurementService = serviceHolder.service;
                if (empty) {
                    EventStore eventStore = measurementService.store;
                    MeasurementService.requireInitialized(eventStore);
                    eventStore.deleteDefaultParams(str);
                } else {
                    EventStore eventStore2 = measurementService.store;
                    MeasurementService.requireInitialized(eventStore2);
                    eventStore2.saveDefaultParams(str, bundle);
                    EventStore eventStore3 = measurementService.store;
                    MeasurementService.requireInitialized(eventStore3);
                    eventStore3.backfillDefaultParams(str, bundle);
                }
                return;
            default:
                ServiceHolder serviceHolder2 = this.holder;
                MeasurementService measurementService2 = serviceHolder2.service;
                Flag flag = Flags.CLEAR_EMPTY_DEFAULT_PARAMS;
                boolean z = measurementService2.getFlags().getBoolean((String) null, flag);
                boolean z2 = measurementService2.getFlags().getBoolean((String) null, Flags.BACKFILL_DEFAULT_PARAMS);
                Bundle bundle2 = this.params;
                boolean empty2 = bundle2.isEmpty();
                String str2 = this.appId;
                if (empty2 && z && z2) {
                    EventStore eventStore4 = measurementService2.store;
                    MeasurementService.requireInitialized(eventStore4);
                    eventStore4.deleteDefaultParams(str2);
                } else {
                    EventStore eventStore5 = measurementService2.store;
                    MeasurementService.requireInitialized(eventStore5);
                    eventStore5.saveDefaultParams(str2, bundle2);
                    if (z2) {
                        EventStore eventStore6 = measurementService2.store;
                        MeasurementService.requireInitialized(eventStore6);
                        // Backfill only while the first-open event is under 15 seconds old
                        // and no event without a leading underscore has been stored yet.
                        boolean firstOpenRecent = false;
                        boolean hasOtherEvents = false;
                        Cursor cursor = null;
                        try {
                            cursor = eventStore6.getDatabase()
                                    .rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;",
                                            new String[]{str2});
                            if (!cursor.moveToFirst()) {
                                return;
                            }
                            long timestamp = cursor.getLong(0);
                            firstOpenRecent = System.currentTimeMillis() < timestamp + 15000L;
                            if (eventStore6.queryLong("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;",
                                    new String[]{str2}, 0L) > 0L) {
                                hasOtherEvents = true;
                            }
                        } catch (SQLiteException e) {
                            eventStore6.getLogger().error.log("Error checking backfill conditions", e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        if (firstOpenRecent && !hasOtherEvents) {
                            EventStore eventStore7 = measurementService2.store;
                            MeasurementService.requireInitialized(eventStore7);
                            eventStore7.backfillDefaultParams(str2, bundle2);
                        }
                    }
                }
                return;
        }
    }
}
