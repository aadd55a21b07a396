/*
 * Runnable that applies one operation for one AppInfo to the MeasurementService reached through
 * holder, selected by type: remove, add, update, process, prune, remove-then-add, or delete. Every
 * branch calls ensureInitialized first. Branches 3 to 5 also check that the task queue is running
 * and sync state, then validate the app id before acting. The fields are public and mutable, so a
 * task built with the one-argument constructor needs holder and appInfo assigned before run is
 * called.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class AppTask implements Runnable {
    public final int type;
    public AppInfo appInfo;
    public ServiceHolder holder;

    public AppTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MeasurementService measurementService0 = this.holder.service;
                measurementService0.ensureInitialized();
                measurementService0.removeItem(this.appInfo);
                return;
            case 1:
                MeasurementService measurementService1 = this.holder.service;
                measurementService1.ensureInitialized();
                measurementService1.addItem(this.appInfo);
                return;
            case 2:
                this.holder.service.ensureInitialized();
                this.holder.service.updateItem(this.appInfo);
                return;
            case 3:
                this.holder.service.ensureInitialized();
                MeasurementService measurementService = this.holder.service;
                measurementService.getTaskQueue().checkRunning();
                measurementService.syncState();
                // An empty or null app id makes checkNotEmpty throw, so process is never reached
                // without one.
                Preconditions.checkNotEmpty(this.appInfo.appId);
                measurementService.process(this.appInfo);
                return;
            case 4:
                this.holder.service.ensureInitialized();
                MeasurementService measurementService2 = this.holder.service;
                measurementService2.getTaskQueue().checkRunning();
                measurementService2.syncState();
                // Both the info and its app id are validated, although the age-based pruning below
                // uses a null app id and ignores this one.
                Preconditions.checkNotNull(this.appInfo);
                String appId = this.appInfo.appId;
                Preconditions.checkNotEmpty(appId);
                // With pruning disabled, this branch only performs the checks above and returns.
                if (measurementService2.getFlags().getBoolean((String) null, Flags.PRUNE_ENABLED)) {
                    boolean z = measurementService2.getFlags().getBoolean((String) null, Flags.PRUNE_BY_AGE);
                    int i = 0;
                    if (z) {
                        long currentTimeMillis = System.currentTimeMillis();
                        int maxBatches = measurementService2.getFlags().getInt((String) null, Flags.PRUNE_MAX_BATCHES);
                        measurementService2.getFlags();
                        // The cutoff is the current time minus the configured maximum event age.
                        // For example, at 1,000,000 ms with a maximum age of 600,000 ms, events
                        // older than 400,000 are pruned.
                        long longValue = currentTimeMillis - ((Long) Flags.MAX_EVENT_AGE.get((String) null)).longValue();
                        // prune is called at most maxBatches times and the loop stops early once
                        // it returns false. A limit of zero or less skips pruning entirely.
                        while (i < maxBatches && measurementService2.prune((String) null, longValue)) {
                            i++;
                        }
                    } else {
                        measurementService2.getFlags();
                        int intValue = ((Integer) Flags.PRUNE_MAX_ROUNDS.get((String) null)).intValue();
                        // Without age-based pruning, prune runs for this app id with a zero
                        // cutoff, at most PRUNE_MAX_ROUNDS times. With 3 rounds, it is called
                        // three times unless an earlier call returns false.
                        while (i < intValue && measurementService2.prune(appId, 0L)) {
                            i++;
                        }
                    }
                    // A flush happens only after a prune pass, and only when FLUSH_AFTER_PRUNE is
                    // set.
                    if (measurementService2.getFlags().getBoolean((String) null, Flags.FLUSH_AFTER_PRUNE)) {
                        measurementService2.flush();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                this.holder.service.ensureInitialized();
                MeasurementService measurementService3 = this.holder.service;
                measurementService3.getTaskQueue().checkRunning();
                measurementService3.syncState();
                Preconditions.checkNotEmpty(this.appInfo.appId);
                // Removal comes before addition, so the info is added back after any existing
                // entry is removed.
                measurementService3.removeItem(this.appInfo);
                measurementService3.addItem(this.appInfo);
                return;
            default:
                // Every type outside 0 to 5 falls through to deletion.
                this.holder.service.ensureInitialized();
                this.holder.service.deleteItem(this.appInfo);
                return;
        }
    }

    public AppTask(ServiceHolder holder, AppInfo info, int type) {
        this.type = type;
        this.appInfo = info;
        this.holder = holder;
    }
}
