package app.analytics;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import app.payment.PaymentServiceHolder;
import tasks.TaskRunnable;
import tasks.TriggerFuture;
import app.version.Dispatcher;
import bridge.TaggedCallback;
import calls.ServiceCall;
import com.google.android.gms.internal.measurement.zzdp;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import eventstore.PersistedEvent;
import eventstore.StoreConfig;
import measurement.*;
import priorities.Priority;
import transport.TransportContext;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    MeasurementCore core;
    MeasurementService svc;
    ServiceManager sm;
    String app;

    @Before
    public void start() throws Exception {
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        Application a = RuntimeEnvironment.getApplication();
        shadowOf(a).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        Settings.System.putString(a.getContentResolver(), "firebase.test.lab", "true");
        core = new MeasurementCore(new SessionConfig(RuntimeEnvironment.getApplication(), null, "app", null));
        app = w(() -> core.getIdentity().getAppPackage());
        sm = core.getServiceManager();
        run(sm::ensureConnected);
        svc = (MeasurementService) sm.service;
    }

    <T> T w(Callable<T> c) throws Exception {
        FutureTask<T> t = new FutureTask<>(c);
        core.scheduler.enqueue(t);
        return t.get(20, TimeUnit.SECONDS);
    }

    void run(Runnable r) throws Exception {
        w(Executors.callable(r));
        w(() -> null);
    }

    long n(String where) throws Exception {
        return w(() -> svc.store.queryLong("select count(*) from raw_events where " + where, null, -1));
    }

    Bundle last(String name) throws Exception {
        return w(() -> {
            try (Cursor c = svc.store.getDatabase().rawQuery("select data from raw_events where name=? order by rowid desc", new String[]{name})) {
                return c.moveToFirst() ? EventStore.toBundle(c.getBlob(0)) : null;
            }
        });
    }

    static Bundle b(String k, String v) {
        Bundle b = new Bundle();
        b.putString(k, v);
        return b;
    }

    void insert(String name, long ts) throws Exception {
        run(() -> svc.store.insertEvent(app, "app", name, new Bundle(), ts));
    }

    List<String> fa(int priority) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("FA")) if (i.type == priority) out.add(i.msg);
        return out;
    }

    @Test
    public void startUpInitialisesEachComponentOnceAndStartsService() throws Exception {
        assertTrue(core.ready);
        assertEquals(core.expectedComponents, core.initializedCount.get());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), app);
        assertEquals("manual_install", core.getIdentity().installerPackage);
        assertTrue(core.preferences.getPrefs().getBoolean("has_been_opened", false));
        assertEquals(core.startTime, core.preferences.firstOpen.get());
        assertTrue(core.preferences.initCompleted.get());
        assertTrue(svc.started);
        try {
            w(() -> { new TaskRunnable(13, new SessionConfig(core.context, null, "app", null), core).run(); return null; });
            fail();
        } catch (ExecutionException e) {
            assertEquals("Can't initialize twice", e.getCause().getMessage());
        }
    }

    @Test
    public void defaultParamsBackfillOnlyRightAfterFirstOpen() throws Exception {
        long now = System.currentTimeMillis();
        insert("_f", now - 20000);
        run(() -> sm.runOnService(new ServiceCall(sm, sm.buildSnapshot(false), b("currency", "INR"), 8)));
        assertEquals("INR", w(() -> svc.store.loadDefaultParams(app)).getString("currency"));
        assertNull(last("_f").getString("currency"));
        run(() -> svc.store.getDatabase().execSQL("update raw_events set timestamp=" + now));
        run(() -> sm.runOnService(new ServiceCall(sm, sm.buildSnapshot(false), b("currency", "INR"), 8)));
        assertEquals("INR", last("_f").getString("currency"));
        insert("buy", now);
        run(() -> sm.runOnService(new ServiceCall(sm, sm.buildSnapshot(false), b("currency", "USD"), 8)));
        assertNull(last("buy").getString("currency"));
        assertEquals("USD", w(() -> svc.store.loadDefaultParams(app)).getString("currency"));
        EventTask t = new EventTask(0);
        t.holder = new ServiceHolder(svc);
        t.appId = app;
        t.params = b("currency", "EUR");
        run(t);
        assertEquals("EUR", last("buy").getString("currency"));
        run(() -> sm.runOnService(new ServiceCall(sm, sm.buildSnapshot(false), new Bundle(), 8)));
        assertNull(w(() -> svc.store.loadDefaultParams(app)));
    }

    @Test
    public void pruneDropsOnlyEventsPastMaxAgeThenFlushes() throws Exception {
        insert("old", 1000);
        insert("new", System.currentTimeMillis());
        ServiceHolder h = new ServiceHolder(svc);
        assertEquals("new", w(() -> {
            new AppTask(h, new AppInfo(app), 4).run();
            return DatabaseUtils.stringForQuery(svc.store.getDatabase(), "select group_concat(name) from raw_events", null);
        }));
        assertEquals(0, n("1"));
        insert("x", 1);
        run(() -> svc.store.setUserProperty(app, "app", "tier", "gold", 1));
        run(new AppTask(h, new AppInfo(app), 6));
        assertEquals(0, n("1"));
        assertEquals(0, (int) w(() -> svc.store.findProperties(app, null, null).size()));
    }

    @Test
    public void userPropertiesSetQueriedAndCleared() throws Exception {
        EventProcessor ep = core.eventProcessor;
        run(new DeferredTask(ep, "app", "tier", "gold", 1000L, 1));
        run(new DeferredTask(ep, "auto", "_tz", 5L, 1000L, 1));
        ServiceHolder h = new ServiceHolder(svc);
        List<Bundle> p = (List<Bundle>) w(new QueryTask(h, app, null, "ti", 0));
        assertEquals(1, p.size());
        assertEquals("gold", p.get(0).getString("value"));
        assertEquals(1000L, p.get(0).getLong("timestamp"));
        assertEquals(2, ((List) w(new QueryTask(h, app, null, null, 1))).size());
        assertEquals(0, ((List) w(new QueryTask(h, app, "auto", "ti", 0))).size());
        run(new DeferredTask(ep, "app", "tier", null, 2000L, 1));
        assertEquals(0, ((List) w(new QueryTask(h, app, null, "ti", 0))).size());
    }

    @Test
    public void screenViewLogsPreviousScreenAndTellsService() throws Exception {
        ScreenTracker st = core.screenTracker;
        ScreenInfo home = new ScreenInfo("home", "Main", 1), pay = new ScreenInfo("pay", "Pay", 2);
        run(new DeferredTask(st, new Bundle(), home, null, 5L, 2));
        Bundle p = b("screen_name", "x");
        p.putString("k", "v");
        run(new DeferredTask(st, p, pay, home, 6L, 2));
        Bundle vs = last("_vs");
        assertEquals("pay", vs.getString("_sn"));
        assertEquals("Pay", vs.getString("_sc"));
        assertEquals("home", vs.getString("_pn"));
        assertEquals(1L, vs.getLong("_pi"));
        assertEquals("v", vs.getString("k"));
        assertFalse(vs.containsKey("screen_name"));
        assertEquals(2, n("name='_vs'"));
        assertEquals("pay", svc.currentScreen);
        assertEquals(2L, svc.currentScreenInfo.id);
        ServiceHolder h = new ServiceHolder(svc);
        run(new DeferredTask(h, null, "other", null, 0L, 0));
        assertEquals("pay", svc.currentScreen);
        run(new DeferredTask(h, "Cls", "other", "n", 7L, 0));
        assertEquals("other", svc.currentScreen);
        assertEquals("n", svc.currentScreenInfo.name);
    }

    @Test
    public void engagementRecordedOnTimerAndShortExposureSkipped() throws Exception {
        EngagementTimer et = core.sessionTracker.sessionManager.engagement;
        long t0 = SystemClock.elapsedRealtime();
        assertFalse(w(() -> et.recordEngagement(false, false, t0 + 999)));
        assertTrue(w(() -> et.recordEngagement(true, true, t0)));
        w(() -> null);
        assertEquals(0, n("name='_e'"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600000));
        w(() -> null);
        w(() -> null);
        assertEquals(3600000L, last("_e").getLong("_et"));
        assertTrue(core.preferences.lastEngagementTime.get() > 0);
    }

    @Test
    public void backgroundNoticeRecordsEngagementAndCancelsTimer() throws Exception {
        SessionTracker tr = core.sessionTracker;
        EngagementTimer et = tr.sessionManager.engagement;
        w(() -> et.recordEngagement(true, true, et.exposureStart));
        assertNotEquals(0, et.task.scheduledTime);
        new TimedStart(new PaymentServiceHolder(tr), 77L, et.exposureStart + 5000).run();
        w(() -> null);
        w(() -> null);
        assertTrue(tr.inBackground);
        assertTrue(core.preferences.backgrounded.get());
        assertEquals(0, et.task.scheduledTime);
        assertEquals(5000L, last("_e").getLong("_et"));
    }

    @Test
    public void triggerUrisQueuedRetriedOrDropped() throws Exception {
        EventProcessor ep = core.eventProcessor;
        List<TriggerRegistration> regs = Arrays.asList(new TriggerRegistration("https://t/a", 1, 5L));
        run(new TaskRunnable(15, ep, regs));
        for (int i = 0; i < 200 && w(() -> ep.inFlight || ep.getPendingTriggers().isEmpty()); i++) Thread.sleep(20);
        assertFalse(ep.inFlight);
        assertEquals("https://t/a", ep.getPendingTriggers().peek().uri);
        assertEquals(1, ep.retryDelay);

        TriggerUri u = ep.getPendingTriggers().poll();
        PaymentServiceHolder cb = new PaymentServiceHolder(0, u, ep, true);
        for (int d : new int[]{2, 4, 8, 16, 32, 64, 1}) {
            run(() -> cb.handleRegistrationError(new SecurityException("denied")));
            assertEquals(d, ep.retryDelay);
        }
        ep.getPendingTriggers().clear();
        run(() -> cb.handleRegistrationError(new RuntimeException("bad uri")));
        assertEquals(5L, (long) w(() -> ep.getPreferences().getTriggerTimestamps().get(1)));
        run(new TaskRunnable(15, ep, Arrays.asList(new TriggerRegistration("https://t/a", 1, 4L))));
        assertTrue(ep.getPendingTriggers().isEmpty());
        assertFalse(ep.inFlight);

        TriggerFuture f = new TriggerFuture();
        f.complete("ok");
        ep.inFlight = true;
        run(new TaskRunnable(0, f, new PaymentServiceHolder(0, new TriggerRegistration("https://t/b", 2, 9L), ep, true)));
        assertFalse(ep.inFlight);
        assertEquals(1, ep.triggerState);
        assertEquals(9L, (long) w(() -> ep.getPreferences().getTriggerTimestamps().get(2)));
    }

    @Test
    public void consentFollowsSourcePrecedence() throws Exception {
        EventProcessor ep = core.eventProcessor;
        run(new TaskRunnable(19, new ConsentSettings(Boolean.TRUE, 10, null, null), ep));
        run(new TaskRunnable(19, new ConsentSettings(Boolean.FALSE, 30, null, null), ep));
        assertEquals("10;+;;", core.preferences.getPrefs().getString("dma_consent_settings", null));
        run(new TaskRunnable(19, new ConsentSettings(Boolean.FALSE, -10, null, null), ep));
        assertEquals("-10;0;;", core.preferences.getPrefs().getString("dma_consent_settings", null));

        Bundle[] got = new Bundle[1];
        com.google.android.gms.internal.measurement.zzdo r = x -> got[0] = x;
        core.preferences.sessionIdPref.set(42L);
        core.preferences.lastEngagementTime.set(System.currentTimeMillis());
        run(new TaskRunnable(17, r, ep));
        assertEquals(42L, got[0].getLong("r"));
        EnumMap<ConsentType, ConsentStatus> deny = new EnumMap<>(ConsentType.class);
        deny.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.DENIED);
        run(() -> ep.applyConsent(new ConsentPolicy(deny, 0), 1L, false));
        run(new TaskRunnable(17, r, ep));
        assertNull(got[0]);
    }

    @Test
    public void appIdChangeReconnectAndCollectionSwitch() throws Exception {
        EventProcessor ep = core.eventProcessor;
        core.preferences.cachedInstanceId.set("id");
        run(new TaskRunnable(16, ep, "a"));
        run(new TaskRunnable(16, ep, "a"));
        assertEquals("id", core.preferences.cachedInstanceId.get());
        run(new TaskRunnable(16, ep, "b"));
        assertNull(core.preferences.cachedInstanceId.get());
        run(new TaskRunnable(22, null, new ServiceConnection(sm)));
        assertNotSame(svc, sm.service);
        assertTrue(sm.service.started);
        sm.disconnect();
        run(new TaskRunnable(22, null, new ServiceConnection(sm)));
        assertNull(sm.service);
        run(new TaskRunnable(18, false, ep));
        assertEquals(3, core.collectionState());
    }

    @Test
    public void interceptorTakesAppEventsButNotAutoOnes() throws Exception {
        List<String> seen = new ArrayList<>();
        AppMeasurementDynamiteService ds = new AppMeasurementDynamiteService();
        ds.a = core;
        zzdp ok = (o, name, p, t) -> seen.add(o + "/" + name + "/" + p.getString("k"));
        PaymentServiceHolder icpt = new PaymentServiceHolder(0, ok, ds, true);
        run(new TaskRunnable(20, icpt, ds));
        run(() -> core.eventProcessor.logEvent("app", "buy", b("k", "v")));
        run(() -> core.eventProcessor.logEvent("auto", "_s", b("k", "v")));
        assertEquals(Arrays.asList("app/buy/v"), seen);
        assertEquals(0, n("name='buy'"));
        assertEquals(1, n("name='_s'"));
        run(new TaskRunnable(20, icpt, ds));
        try {
            w(() -> { new TaskRunnable(20, new PaymentServiceHolder(0, ok, ds, true), ds).run(); return null; });
            fail();
        } catch (ExecutionException e) {
            assertEquals("EventInterceptor already set.", e.getCause().getMessage());
        }
        zzdp bad = (o, name, p, t) -> { throw new RemoteException("gone"); };
        new PaymentServiceHolder(0, bad, ds, true).logEvent("app", "buy", new Bundle(), 1L);
        assertTrue(fa(Log.WARN).contains("Event interceptor threw exception: [android.os.RemoteException: gone]"));
    }

    @Test
    public void loggingBridgeAndErrorEvents() throws Exception {
        Dispatcher d = new Dispatcher(core, 0);
        d.zza(zzs.ERROR, "e %s", Arrays.asList("a"), false, false);
        d.zza(zzs.WARN, "w", Arrays.asList(1, 2), true, false);
        d.zza(zzs.VERBOSE, "v", Arrays.asList(1, 2, 3, 4), false, true);
        d.zza(zzs.DEBUG, "d", Collections.emptyList(), false, false);
        d.zza(zzs.INFO, "i", Arrays.asList(1, 2, 3), false, false);
        assertTrue(fa(Log.ERROR).contains("e %s: [a]"));
        assertTrue(fa(Log.WARN).contains("w: [1, 2]"));
        assertTrue(fa(Log.VERBOSE).contains("v"));
        assertTrue(fa(Log.DEBUG).contains("d"));
        assertTrue(fa(Log.INFO).contains("i: [1, 2, 3]"));

        Dispatcher e = new Dispatcher(core.eventProcessor, 0);
        run(() -> e.logErrorEvent(null, "_err", b("_ev", "x")));
        assertEquals("x", last("_err").getString("_ev"));
        try {
            e.logErrorEvent("app", "_err", new Bundle());
            fail();
        } catch (IllegalStateException ex) {
            assertEquals("Unexpected call on client side", ex.getMessage());
        }
    }

    @Test
    public void eventModelsSurviveParcel() {
        Parcel p = Parcel.obtain();
        new ParcelEvent("buy", new EventParams(b("currency", "INR")), "app", 42L).writeToParcel(p, 0);
        p.setDataPosition(0);
        ParcelEvent ev = ParcelEvent.CREATOR.createFromParcel(p);
        assertEquals("buy/app/42/INR", ev.name + "/" + ev.origin + "/" + ev.timestamp + "/" + ev.params.bundle.getString("currency"));
        Parcel q = Parcel.obtain();
        new TimedRecord("n", 7L, 3).writeToParcel(q, 0);
        q.setDataPosition(0);
        TimedRecord r = TimedRecord.CREATOR.createFromParcel(q);
        assertEquals("n/7/3", r.name + "/" + r.timestamp + "/" + r.count);
    }

    @Test
    public void transportStoreLoadsBatchDeletesAndCountsDrops() throws Exception {
        X2.j schema = (X2.j) new app.bridge.MultiTypeHandler(new S2.c_2(core.context), 0).get();
        eventstore.EventStore store = new eventstore.EventStore(schema, new StoreConfig(2));
        SQLiteDatabase db = store.getDatabase();
        for (Priority pr : new Priority[]{Priority.DEFAULT, Priority.HIGHEST, Priority.VERY_LOW}) {
            ContentValues c = new ContentValues();
            c.put("backend_name", "cct");
            c.put("priority", pr.ordinal());
            ContentValues e = new ContentValues();
            e.put("context_id", db.insert("transport_contexts", null, c));
            e.put("transport_name", "FIREBASE");
            e.put("timestamp_ms", 1);
            e.put("uptime_ms", 2);
            e.put("payload", new byte[]{1});
            ContentValues m = new ContentValues();
            m.put("event_id", db.insert("events", null, e));
            m.put("name", "k");
            m.put("value", pr.name());
            db.insert("event_metadata", null, m);
        }
        TransportContext tc = new TransportContext("cct", null, Priority.DEFAULT);
        List<PersistedEvent> ev = (List) new TaggedCallback(0, store, tc).apply(db);
        assertEquals(2, ev.size());
        assertEquals("DEFAULT", ev.get(0).event.metadata.get("k"));
        scheduling.EventUploader up = new scheduling.EventUploader(store);
        new TaggedCallback(7, up, ev).execute();
        assertEquals(1, ((List) new TaggedCallback(0, store, tc).apply(db)).size());
        HashMap<String, Integer> drops = new HashMap<>();
        drops.put("src", 3);
        new TaggedCallback(8, up, drops).execute();
        new TaggedCallback(8, up, drops).execute();
        try (Cursor c = db.rawQuery("select events_dropped_count from log_event_dropped where log_source='src'", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(6, c.getLong(0));
        }
    }
}
