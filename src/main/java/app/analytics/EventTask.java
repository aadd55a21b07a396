/*
 * Runnable that stores or clears an app's default event parameters in the EventStore. Code 0
 * deletes the defaults when the bundle is empty; otherwise it saves them and always backfills
 * stored events. Any other code applies two flags: it deletes only when the bundle is empty and
 * both flags are set, and backfills only when a recent first-open event exists and no other event
 * has been stored. holder, appId and params must be assigned before run.
 */
package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class EventTask implements Runnable {
    public final int type;
    public ServiceHolder holder;
    public String appId;
    public Bundle params;

    public EventTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                boolean empty = this.params.isEmpty();
                MeasurementService measurementService = this.holder.service;
                if (empty) {
                    EventStore eventStore = measurementService.store;
                    // requireInitialized is called on the store before every use, in every branch.
                    MeasurementService.requireInitialized(eventStore);
                    eventStore.deleteDefaultParams(this.appId);
                } else {
                    EventStore eventStore2 = measurementService.store;
                    MeasurementService.requireInitialized(eventStore2);
                    eventStore2.saveDefaultParams(this.appId, this.params);
                    EventStore eventStore3 = measurementService.store;
                    MeasurementService.requireInitialized(eventStore3);
                    eventStore3.backfillDefaultParams(this.appId, this.params);
                }
                return;
            default:
                MeasurementService measurementService2 = this.holder.service;
                Flag flag = Flags.CLEAR_EMPTY_DEFAULT_PARAMS;
                boolean z = measurementService2.getFlags().getBoolean((String) null, flag);
                boolean z2 = measurementService2.getFlags().getBoolean((String) null, Flags.BACKFILL_DEFAULT_PARAMS);
                boolean empty2 = this.params.isEmpty();
                // An empty bundle with either flag off falls through to the save path, so an empty
                // bundle is saved rather than deleted.
                if (empty2 && z && z2) {
                    EventStore eventStore4 = measurementService2.store;
                    MeasurementService.requireInitialized(eventStore4);
                    eventStore4.deleteDefaultParams(this.appId);
                } else {
                    EventStore eventStore5 = measurementService2.store;
                    MeasurementService.requireInitialized(eventStore5);
                    eventStore5.saveDefaultParams(this.appId, this.params);
                    // Backfill is considered only when BACKFILL_DEFAULT_PARAMS is on; otherwise
                    // saving is the whole effect.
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
                                            new String[]{this.appId});
                            if (!cursor.moveToFirst()) {
                                // When no first-open row exists, run returns here without
                                // backfilling. The finally block still closes the cursor.
                                return;
                            }
                            long timestamp = cursor.getLong(0);
                            // For example, a first-open timestamp of 100,000 ms counts as recent
                            // while the current time is below 115,000.
                            firstOpenRecent = System.currentTimeMillis() < timestamp + 15000L;
                            // The escape makes the underscore literal, so this counts events whose
                            // name does not start with an underscore.
                            if (eventStore6.queryLong("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;",
                                    new String[]{this.appId}, 0L) > 0L) {
                                hasOtherEvents = true;
                            }
                        } catch (SQLiteException e) {
                            // On a database error the failure is logged and both flags keep
                            // whatever values they held when the error occurred.
                            eventStore6.getLogger().error.log("Error checking backfill conditions", e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        if (firstOpenRecent && !hasOtherEvents) {
                            EventStore eventStore7 = measurementService2.store;
                            MeasurementService.requireInitialized(eventStore7);
                            eventStore7.backfillDefaultParams(this.appId, this.params);
                        }
                    }
                }
                return;
        }
    }
}
