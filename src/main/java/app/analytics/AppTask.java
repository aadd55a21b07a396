package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class AppTask implements Runnable {
    public final int type;
    public AppInfo appInfo;
    public ServiceHolder holder;

    public AppTask(int i) {
        this.type = i;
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
                ServiceHolder serviceHolder2 = this.holder;
                serviceHolder2.service.ensureInitialized();
                serviceHolder2.service.updateItem(this.appInfo);
                return;
            case 3:
                ServiceHolder serviceHolder3 = this.holder;
                serviceHolder3.service.ensureInitialized();
                MeasurementService measurementService = serviceHolder3.service;
                measurementService.getTaskQueue().checkRunning();
                measurementService.syncState();
                AppInfo info = this.appInfo;
                Preconditions.checkNotEmpty(info.appId);
                measurementService.process(info);
                return;
            case 4:
                ServiceHolder serviceHolder4 = this.holder;
                serviceHolder4.service.ensureInitialized();
                MeasurementService measurementService2 = serviceHolder4.service;
                measurementService2.getTaskQueue().checkRunning();
                measurementService2.syncState();
                AppInfo info2 = this.appInfo;
                Preconditions.checkNotNull(info2);
                String str = info2.appId;
                Preconditions.checkNotEmpty(str);
                if (measurementService2.getFlags().getBoolean((String) null, Flags.PRUNE_ENABLED)) {
                    boolean z = measurementService2.getFlags().getBoolean((String) null, Flags.PRUNE_BY_AGE);
                    int i = 0;
                    if (z) {
                        long currentTimeMillis = System.currentTimeMillis();
                        int i2 = measurementService2.getFlags().getInt((String) null, Flags.PRUNE_MAX_BATCHES);
                        measurementService2.getFlags();
                        long longValue = currentTimeMillis - ((Long) Flags.MAX_EVENT_AGE.get((String) null)).longValue();
                        while (i < i2 && measurementService2.prune((String) null, longValue)) {
                            i++;
                        }
                    } else {
                        measurementService2.getFlags();
                        int intValue = ((Integer) Flags.PRUNE_MAX_ROUNDS.get((String) null)).intValue();
                        while (i < intValue && measurementService2.prune(str, 0L)) {
                            i++;
                        }
                    }
                    if (measurementService2.getFlags().getBoolean((String) null, Flags.FLUSH_AFTER_PRUNE)) {
                        measurementService2.flush();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ServiceHolder serviceHolder5 = this.holder;
                serviceHolder5.service.ensureInitialized();
                MeasurementService measurementService3 = serviceHolder5.service;
                measurementService3.getTaskQueue().checkRunning();
                measurementService3.syncState();
                AppInfo info3 = this.appInfo;
                Preconditions.checkNotEmpty(info3.appId);
                measurementService3.removeItem(info3);
                measurementService3.addItem(info3);
                return;
            default:
                ServiceHolder serviceHolder6 = this.holder;
                serviceHolder6.service.ensureInitialized();
                serviceHolder6.service.deleteItem(this.appInfo);
                return;
        }
    }

    public AppTask(ServiceHolder serviceHolder, AppInfo info, int i) {
        this.type = i;
        this.appInfo = info;
        this.holder = serviceHolder;
    }
}
