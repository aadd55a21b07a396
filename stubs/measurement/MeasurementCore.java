// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.content.Context;

import app.analytics.ScreenTracker;
import app.analytics.Timer;
import tasks.TaskRunnable;

import apps.AppWrapperCheck;

import java.util.concurrent.atomic.AtomicInteger;

import shared.MeasurementDelegate;

/**
 * The app-side measurement core. Its components are created here; the rest, and start-up, run on
 * the worker (tasks.TaskRunnable kind 13).
 */
public final class MeasurementCore extends MeasurementHost {
    public final Context context;
    public final String appIdOverride;
    public final String origin;
    public final String resourcePackage;
    public final long startTime;
    public final Logger logger = new Logger();
    public final TaskScheduler scheduler = new TaskScheduler();
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final int expectedComponents = 9;
    public final Metadata metadata;
    public final MeasurementUtils utils;
    public final PreferenceStore preferences;
    public final EventProcessor eventProcessor;
    public final SessionTracker sessionTracker;
    public final ScreenTracker screenTracker;
    private final Timer timer = new Timer();
    public EventStore eventStore;
    public ServiceManager serviceManager;
    public volatile boolean ready;

    public MeasurementCore(SessionConfig config) {
        context = config.context;
        appIdOverride = config.appIdOverride;
        origin = config.origin;
        resourcePackage = null;
        startTime = System.currentTimeMillis();
        log = logger;
        metadata = new Metadata(this);
        this.config = metadata;
        settings = metadata;
        utils = new MeasurementUtils(this);
        preferences = new PreferenceStore(this);
        eventProcessor = new EventProcessor(this);
        eventProcessor.initialize();
        serviceClient = eventProcessor;
        sessionTracker = new SessionTracker(this);
        sessionTracker.initialize();
        screenTracker = new ScreenTracker(this);
        screenTracker.initialize();
        scheduler.enqueue(new TaskRunnable(13, config, this));
    }

    public static void ensureComponent(Object component) {
        checkComponent(component);
    }

    public static void ensureInitialized(MeasurementDelegate component) {
        checkClient(component);
    }

    public static void ensureActive(MeasurementDelegate component) {
        checkClient(component);
    }

    @Override
    public void zzd() {
        checkComponent(scheduler);
    }

    @Override
    public TaskScheduler zzl() {
        return scheduler;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Logger zzj() {
        return logger;
    }

    @Override
    public Timer getTimer() {
        return timer;
    }

    public AppIdentity getIdentity() {
        ensureInitialized(identity);
        return identity;
    }

    public EventStore getEventStore() {
        ensureInitialized(eventStore);
        return eventStore;
    }

    public ServiceManager getServiceManager() {
        ensureInitialized(serviceManager);
        return serviceManager;
    }

    /** 0 when collection is on; otherwise why it is off (see tasks.TaskRunnable kind 13). */
    public int collectionState() {
        if (Boolean.TRUE.equals(metadata.getFlag("firebase_analytics_collection_deactivated"))) {
            return 1;
        }
        if (Boolean.FALSE.equals(preferences.measurementEnabled())) {
            return 3;
        }
        if (Boolean.FALSE.equals(metadata.getFlag("firebase_analytics_collection_enabled"))) {
            return 4;
        }
        if (!preferences.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            return 8;
        }
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return collectionState() == 0;
    }

    public boolean canUpload() {
        return utils.hasPermission("android.permission.INTERNET")
                && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && (AppWrapperCheck.of(context).isWrapped() || metadata.isTestRun()
                || (MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceEnabled(context)));
    }

    public void verifyState() {
        if (!ready) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }
}
