/*
 * Bundles many small deferred jobs behind one Runnable: a constructor records an integer kind plus
 * two untyped slots, target and payload, and run() switches on kind to cast those slots to the
 * types that job expects and act on them. Most kinds drive measurement components, such as
 * consent, session id, screen reporting, service reconnection and the long start-up sequence of
 * kind 13. Others relay auth callbacks, socket frames, sync requests or activity recreation. Kind
 * 9 drains a shared task queue one task at a time under the queue's lock. Every cast is unchecked
 * until run(), so each kind must be built with objects of the matching types.
 */
package tasks;

import android.support.v4.media.session.b_2;

import app.payment.PaymentServiceHolder;

import dispatch.ExecutorTask;

import authmodel.AuthUser;
import shared.MeasurementDelegate;
import shared.VerificationListener;

import queue.TaskQueue;

import measurement.AppIdentity;
import measurement.AppSnapshot;
import measurement.ConsentBundle;
import measurement.ConsentPolicy;
import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.DelayedTask;
import measurement.DeviceComponent;
import measurement.EventDispatcher;
import measurement.EventInterceptor;
import measurement.EventProcessor;
import measurement.EventStore;
import measurement.FeatureFlags;
import measurement.FirstOpenStore;
import measurement.LogAppId;
import measurement.LogChannel;
import measurement.Logger;
import measurement.MeasurementCore;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.Metadata;
import measurement.PackageUtils;
import measurement.PreferenceStore;
import measurement.ReferrerRequest;
import measurement.RemoteConfigStore;
import measurement.ScheduledTask;
import measurement.ScreenInfo;
import measurement.ScreenReceiver;
import measurement.ServiceBridge;
import measurement.ServiceConnection;
import measurement.ServiceManager;
import measurement.SessionConfig;
import measurement.SessionTimer;
import measurement.SessionTracker;
import measurement.TaskEvent;
import measurement.TaskMessage;
import measurement.TaskScheduler;
import measurement.TcfInitializer;
import measurement.TcfListener;
import measurement.Throttle;
import measurement.TriggerRegistration;

import listeners.ListenerEntry;

import socket.PendingRequest;
import socket.RequestQueue;
import socket.RetryTask;
import socket.SocketClient;

import connection.FrameBuffer;
import connection.RetryScheduler;

import messaging.Message;
import messaging.MessageRouter;

import events.StreamEvent;

import sync.DataPath;
import sync.ResponseHandler;
import sync.SessionListener;
import sync.SyncRepository;

import snapshot.DataNode;
import snapshot.SessionHolder;

import websocket.WebSocketError;

import callbacks.AuthCallback;
import authstate.AuthStateCallback;

import authcore.AuthUtils;
import authcore.VerificationError;

import refresh.RefreshFailureListener;
import refresh.TokenRefresher;

import lifecycle.LifecycleTracker;
import lifecycle.RecreateHelper;

import androidx.core.content.ContextCompat;

import calls.ServiceCall;

import scheduling.SchedulingCheck;

import apps.AppWrapperCheck;
import apps.InstantAppCheck;

import access.CoreAccess;

import text.DescriptionBuilder;

import values.ToStringField;

import auth.TokenResult;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * The same instance can be posted again (kind 11 re-posts itself), and kind 9 reuses payload as
 * the task it is running, so the slots may change after construction.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(); any value not matched by a case in run() falls
     * to the default branch, which routes target as a StreamEvent through payload as a
     * MessageRouter.
     */
    public final int kind;
	/**
	 * Their meaning depends on kind; public so callers can fill them after using the one-argument
	 * constructor, as this class itself does with TaskMessage and ScheduledTask.
	 */
	public Object target, payload;

    /**
     * Leaves target and payload null, so they must be assigned before run() for any kind that
     * reads them.
     */
    public TaskRunnable(int t0)
    { kind = t0; }

    /**
     * The first object goes into payload and the second into target.
     */
    public TaskRunnable(int t0, Object v1, Object v2) {
        kind = t0;
        payload = v1;
        target = v2;
    }

    /**
     * Stores the objects the other way round from the three-argument form: the first into target
     * and the second into payload; the boolean is never read.
     */
    public TaskRunnable(int t0, Object v1, Object v2, boolean p3) {
        kind = t0;
        payload = v2;
        target = v1;
    }

    /**
     * Kind 8; the app name is checked for emptiness here, so a null or empty name fails at
     * construction instead of inside run().
     */
    public TaskRunnable(TokenRefresher refresher, String appName) {
        kind = 8;
        target = refresher;
        Preconditions.checkNotEmpty(appName);
        payload = appName;
    }

    /**
     * Kind 12; the third argument is not stored.
     */
    public TaskRunnable(ReferrerRequest request, zzbz service, ReferrerRequest ignored) {
        kind = 12;
        payload = service;
        target = request;
    }

    /**
     * Kind 9; payload stays null until drainQueue polls a task into it.
     */
    public TaskRunnable(TaskQueue queue) {
        kind = 9;
        target = queue;
    }

    /**
     * Kind 16: writes the string in target into the identity's currentValue and calls
     * onValueChanged only if an earlier non-null value differed. Example: stored "a", new "b"
     * fires the callback; stored null, new "b" stores silently; stored "b", new "b" does nothing
     * beyond the write.
     */
    private void applyStringSetting()
    {
        MeasurementCore v0 = (MeasurementCore) ((EventProcessor) payload).core;
        AppIdentity v2 = v0.getIdentity();
        String string = v2.currentValue;
        String human = (String) target;
        // The change test must be computed before the write below, or it would always compare the
        // new value with itself.
        boolean t0 = string != null && !string.equals(human);
        v2.currentValue = human;
        if(t0)
            v0.getIdentity().onValueChanged();
    }

    /**
     * Kind 17: answers a session-id request held in payload, sending the id through utils when one
     * is usable and a null answer otherwise.
     */
    private void fetchSessionId()
    {
        EventProcessor v2 = (EventProcessor)target;
        MeasurementDelegate u2 = v2.getDelegate();
        Long t0;
        // Denied analytics storage consent yields no session id at all, whatever is stored.
        if (!u2.getPreferences().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            u2.zzj().notice.log("Analytics storage consent denied; will not get session id");
            t0 = null;
        } else {
            PreferenceStore u0 = u2.getPreferences();
            // A timed-out session or a stored id of 0 also yields null; only a live session with a
            // non-zero id is returned.
            if (!u0.hasSessionTimedOut(System.currentTimeMillis()) && u2.getPreferences().sessionIdPref.get() != 0L) {
                t0 = u2.getPreferences().sessionIdPref.get();
            } else {
                t0 = null;
            }
        }
        MeasurementCore v3 = (MeasurementCore) v2.core;
        zzdo object = (zzdo) payload;
        if (t0 != null) {
            MeasurementUtils utils = v3.utils;
            MeasurementCore.ensureInitialized(utils);
            utils.sendLong(object, t0);
        } else {
            // A RemoteException from the null answer is logged and not rethrown, so the job always
            // completes.
            try {
                object.zza(null);
            } catch (RemoteException v0) {
                Logger u1 = v3.logger;
                MeasurementCore.ensureComponent(u1);
                u1.error.logArg("getSessionId failed with exception", v0);
            }
        }
    }

    /**
     * Kind 19: proposes the DMA consent settings in payload against those stored in preferences
     * and persists them only when their source wins, then pushes the change to the service.
     */
    private void applyDmaConsent()
    {
        MeasurementDelegate v1 = (EventProcessor)target;
        PreferenceStore v2 = v1.getPreferences();
        v2.checkOnWorkerThread();
        v2.checkOnWorkerThread();
        // With nothing stored, the parse is given null; whatever it returns supplies the source
        // compared against below.
        ConsentSettings u6 = ConsentSettings.parse(v2.getPrefs().getString("dma_consent_settings", null));
        ConsentSettings air = (ConsentSettings)payload;
        int source0 = u6.source;
        int source1 = air.source;
        // The proposed source must take precedence over the stored one; otherwise nothing is
        // written and only a warning with the proposed source is logged.
        if (ConsentPolicy.hasPrecedence(source1, source0)) {
            SharedPreferences.Editor edit = v2.getPrefs().edit();
            edit.putString("dma_consent_settings", air.serialized);
            edit.apply();
            Logger u0 = v1.zzj();
            u0.verbose.logArg("Setting DMA consent(FE)", air);
            MeasurementCore u8 = (MeasurementCore) v1.core;
            ServiceManager m = CoreAccess.serviceManagerOf(u8);
            // Local service managers, and remote ones whose reported gmsVersion is at least
            // 241200, receive the change as a kind-1 TaskMessage run on the service; older remote
            // ones get sendConsent(false) instead.
            if (!m.isRemoteService() || m.getUtils().gmsVersion() >= 241200) {
                ServiceManager m2 = CoreAccess.serviceManagerOf(u8);
                TaskMessage task = new TaskMessage(1);
                task.target = m2;
                m2.runOnService(task);
            } else {
                u8.getServiceManager().sendConsent(false);
            }
        }
        else {
            Logger u3 = v1.zzj();
            Integer consent = source1;
            u3.warning.logArg("Lower precedence consent source ignored, proposed source", consent);
        }
    }

    /**
     * Kind 20: installs the interceptor in payload on the event processor reached through target.
     */
    private void setEventInterceptor()
    {
        EventProcessor u1 = ((AppMeasurementDynamiteService)target).a.eventProcessor;
        MeasurementCore.ensureActive(u1);
        PaymentServiceHolder interceptor = (PaymentServiceHolder)payload;
        u1.checkOnWorkerThread();
        u1.checkInitialized();
        EventInterceptor current = u1.interceptor;
        // Setting the same interceptor again or filling an empty slot passes; replacing a
        // different one, including clearing it with null, fails checkState with
        // IllegalStateException.
        if(interceptor != current)
            Preconditions.checkState(current == null, "EventInterceptor already set.");
        u1.interceptor = interceptor;
    }

    /**
     * Kind 21: reports the screen in payload to the connected measurement service, sending id 0
     * with null names when payload is null.
     */
    private void sendCurrentScreen()
    {
        ServiceManager service = ((ServiceManager)target);
        MeasurementService u0 = service.service;
        if(u0 != null)
        try {
            ScreenInfo u0_1 =(ScreenInfo)payload;
            if(u0_1 == null)
                u0.sendScreen(0L, null, null,
                    ((MeasurementCore)service.core).context.getPackageName());
            else
                u0.sendScreen(
                        u0_1.id,
                        u0_1.name,
                        u0_1.className,
                        ((MeasurementCore)service.core).context.getPackageName()
                    );
            // The idle timer is reset only after a successful send; a RemoteException skips it and
            // is logged.
            service.resetIdleTimer();
        }
        catch(RemoteException u2) {
            service.zzj().error.logArg("Failed to send current screen to the service", u2);
        }
        else
            service.zzj().error.log("Failed to send current screen to service");
    }

    /**
     * Kind 22: reacts to a service disconnect by dropping the service reference and reconnecting.
     */
    private void onServiceDisconnected()
    {
        ServiceConnection connect = (ServiceConnection)target;
        ServiceManager u0 = connect.manager;
        u0.checkOnWorkerThread();
        // With no service held, nothing happens, so repeated disconnect notices cause only one
        // reconnect.
        if(u0.service != null){
            u0.service = null;
            u0.zzj().verbose.logArg("Disconnected from device MeasurementService", (ComponentName) payload);
            u0.checkOnWorkerThread();
            u0.ensureConnected();
        }
    }

    /**
     * Kind 23: appends the runnable in target to the dispatcher's pending list, creating the list
     * on first use, and then asks the dispatcher to run pending work.
     */
    private void addPendingRunnable()
    {
        EventDispatcher v1 = (EventDispatcher)payload;
            v1.ensureReady();
            v1.zzl().checkOnWorkerThread();
            if(v1.pendingTasks == null)
                v1.pendingTasks = new ArrayList<>();
            v1.pendingTasks.add((Runnable)target);
            v1.runPending();
    }

    /**
     * Kind 24: throws a RuntimeException with payload as its message and target as its cause, so
     * the failure surfaces on whichever thread runs this task.
     */
    private void throwRuntime()
    {
        Object v0 = payload;
        Object v1 = target;
        throw new RuntimeException((String)v0, (Throwable)v1);
    }

    /**
     * Kind 25: feeds one incoming text frame from payload to the socket client in target's
     * secondary field; frames arriving after the client is closed are dropped.
     */
    private void setSessionParameter()
    {
        SocketClient v4 =((SocketClient)(((PaymentServiceHolder)target)).secondary);
        if(!v4.closed) {
            v4.resetKeepAlive();
            FrameBuffer buffer = v4.frameBuffer;
            String text = (String)payload;
            quote: {
                // While a frame buffer exists, every text is appended to it as part of a
                // multi-frame message.
                if(buffer != null) {
                    v4.appendFrame(text);
                    break quote;
                }

                // a short numeric message announces how many frames follow
                if(text.length() <= 6)
                    try {
                        int value = Integer.parseInt(text);
                        if (value > 0)
                            v4.expectFrames(value);
                        text = null;
                        break quote;
                    } catch (NumberFormatException e2) {}
                // Reached for non-numeric or longer texts, which form a one-frame message of their
                // own.
                v4.expectFrames(1);
                if(text != null)
                    v4.appendFrame(text);
            }
        }
    }

    /**
     * Kind 26: logs the socket error in payload and shuts the client down; an EOF cause is logged
     * without the throwable, any other error with it.
     */
    private void onSocketError()
    {
        Throwable err = (WebSocketError)payload;
        PaymentServiceHolder holder = (PaymentServiceHolder)target;
        if(err.getCause() != null &&
            (err.getCause() instanceof EOFException))
            ((SocketClient)holder.secondary).logger.debug("WebSocket reached EOF.", null);
        else
            ((SocketClient)holder.secondary).logger.debug("WebSocket error.", err);
        SocketClient.shutdown((SocketClient)holder.secondary);
    }

    /**
     * Kind 27: forwards the message in payload to the router in target.
     */
    private void dispatchMessage()
    {
        ((MessageRouter) target).route((Message)payload);
    }

    /**
     * Kind 28: the scheduler's pending retry is cleared before the retry runs, so during the run
     * the scheduler no longer holds it as pending.
     */
    private void releaseAndRun()
    {
        ((RetryScheduler)target).pendingRetry = null;
        ((RetryTask)payload).run();
    }

    /**
     * Runs queued tasks one by one until the queue is empty. Claiming the worker, polling and
     * going idle happen under the queue's lock, while each task runs outside it so other threads
     * can keep enqueueing. A RuntimeException from a task is logged and the loop goes on; an Error
     * escapes to the kind-9 branch of run().
     */
    public void drainQueue() {
        boolean interruptedDuringRun = false;
        boolean hasSetRunning = false;
        try {
            while (true) {
                synchronized (((TaskQueue)target).queue) {
                    // state 4 marks the worker as running, 1 as idle
                    if (!hasSetRunning) {
                        // Checked only on the first pass: if another worker is already running,
                        // this one leaves without touching the queue, so at most one drain is
                        // active.
                        if (((TaskQueue)target).state == 4) {
                            return;
                        }
                        ((TaskQueue)target).workerRunCount++;
                        ((TaskQueue)target).state = 4;
                        hasSetRunning = true;
                    }
                    // Payload holds the current task so toString can report it while it runs.
                    payload = ((TaskQueue)target).queue.poll();
                    // An empty queue ends the drain and sets the idle state inside the same lock,
                    // so a task enqueued afterwards sees idle and can start a new worker.
                    if (payload == null) {
                        ((TaskQueue)target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag before each task, so one task's interrupt
                // does not disturb the next; the flags are ORed to remember any of them.
                interruptedDuringRun |= Thread.interrupted();
                try {
                    ((Runnable)payload).run();
                } catch (RuntimeException e) {
                    TaskQueue.log.log(Level.SEVERE,
                                "Exception while executing runnable " + (Runnable)payload,
                                e
                    );
                }
                finally {
                    // Cleared even when the task throws, so toString falls back to reporting queue
                    // state.
                    payload = null;
                }
            }
        } finally {
            // Restores an interrupt swallowed during the drain, so the caller of run() still sees
            // it.
            if (interruptedDuringRun) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
	public final void run(){
        // Any unlisted kind routes target as a StreamEvent through the router in payload.
        switch(kind) {default:
            ((MessageRouter) payload).routeEvent((StreamEvent)target);
            break;
        case 0: {
            // Kind 0: target carries the trigger registration (primary) and the event processor
            // (secondary); payload holds the future of the registration call.
            PaymentServiceHolder v0 = (PaymentServiceHolder)target;
            TriggerFuture asyncR = (TriggerFuture)payload;
            try {
                // Failures from b_2.l end the branch after reporting through onFailure: an
                // ExecutionException reports its cause, a RuntimeException or Error is reported as
                // is, and the processor is left untouched.
                b_2.l(asyncR);
            }
            catch (ExecutionException e2) {
                v0.onFailure(e2.getCause());
                return;
            }
            catch (RuntimeException e){
                v0.onFailure(e);
                return;
            }
            catch(Error e){
                v0.onFailure(e);
                return;
            }
            EventProcessor v2 = (EventProcessor)v0.secondary;
            v2.checkOnWorkerThread();
            boolean supFlag = ((MeasurementCore) v2.core).metadata.isEnabled(null, FeatureFlags.TRIGGER_TIMESTAMPS);
            TriggerRegistration holder = (TriggerRegistration)v0.primary;
            String uri = holder.uri;
            // With TRIGGER_TIMESTAMPS on, the registration's timestamp is saved under its source
            // id, replacing any earlier entry, and triggerState becomes 1 before the next queued
            // trigger is processed.
            if (supFlag) {
                SparseArray sa = v2.getPreferences().getTriggerTimestamps();
                Long timestamp = holder.timestamp;
                sa.put(holder.source, timestamp);
                v2.getPreferences().setTriggerTimestamps(sa);
                v2.inFlight = false;
                v2.triggerState = 1;
                v2.zzj().debug.logArg("Successfully registered trigger URI", uri);
                v2.processTriggerQueue();
                return;
            }
            // Without the flag only the in-flight mark is cleared and the queue continues; no
            // timestamp is recorded.
            v2.inFlight = false;
            v2.processTriggerQueue();
            v2.zzj().debug.logArg("registerTriggerAsync ran. uri", uri);
            break;
        }
        // Kinds 1 to 3 call the callback in payload with the object in target on whichever thread
        // runs this task.
        case 1:
            ((AuthCallback) payload).notifyAuth((FirebaseAuth) target);
            break;
        case 2:
            ((VerificationListener) payload).onVerificationFailed((VerificationError) target);
            break;
        case 3:
            ((AuthStateCallback)payload).onStateChanged((FirebaseAuth)target);
            break;
        // Kind 4: every ListenerEntry iterated from the auth instance gets an ExecutorTask of kind
        // 14 with the token result, run on that entry's own executor; the AuthCallbacks in the
        // copy-on-write list are then called directly on this thread.
        case 4: {
            FirebaseAuth pAuth = (FirebaseAuth)payload;
            for (ListenerEntry entry : pAuth.c) {
                SessionListener listener = entry.listener;
                TokenResult result = (TokenResult) target;
                entry.executor.execute(new ExecutorTask(14, listener, result));
            }
            for (AuthCallback callback : (CopyOnWriteArrayList<AuthCallback>) pAuth.b) {
                callback.notifyAuth(pAuth);
            }
            break;
        }
        // Kind 5 records target as the tracker's current object; kind 6 unregisters the tracker in
        // target from the Application in payload.
        case 5:
            ((LifecycleTracker)payload).current = target;
            break;
        case 6:
            ((Application) payload).unregisterActivityLifecycleCallbacks((LifecycleTracker)target);
            break;
        // Kind 7: stops the activity in target through the reflected stop method on payload,
        // preferring the variant that takes a reason string when it was found.
        case 7:
            try {
                Method method = RecreateHelper.performStopWithReason;
                if (method != null) {
                    method.invoke(payload, target, Boolean.FALSE, "AppCompat recreation");
                } else {
                    RecreateHelper.performStop.invoke(payload, target, Boolean.FALSE);
                }
            } catch (RuntimeException e) {
                // Only a RuntimeException of exactly that class whose message starts with "Unable
                // to stop" is rethrown; subclasses and other messages are swallowed without
                // logging.
                if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                    throw e;
                }
            } catch (Throwable th) {
                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
            }
            break;
        case 8: {
            // Kind 8: resolves the auth instance for the app named in payload; a null user value
            // means there is nothing to refresh and the branch returns without logging.
            FirebaseAuth auth = FirebaseAuth.getInstance(AuthUtils.findApp((String) payload));
            AuthUser user = auth.f;
            if (user == null) {
                return;
            }

            Task result = auth.i(user, true);
            TokenRefresher.log.info("Token refreshing started");
            // Failures of the returned task go to a RefreshFailureListener built from this
            // runnable with code 3; success needs no handling here.
            result.addOnFailureListener(new RefreshFailureListener(this, 3));
            break;
        }
        // Kind 9: drains the task queue in target.
        case 9:
            try {
                drainQueue();
            } catch (Error e) {
                // An Error from a task leaves the queue in the running state, which would make
                // every later drainQueue return at once, so it is set back to idle under the same
                // lock before the Error is rethrown.
                synchronized (((TaskQueue) target).queue) {
                    ((TaskQueue) target).state = 1;
                }
                throw e;
            }
            break;
        case 10: {
            // Kind 10: sends an "oc" request for the path in target's secondary field, answered by
            // a ResponseHandler holding the repository, path and the node from payload.
            PaymentServiceHolder subHolder = (PaymentServiceHolder)target;
            SyncRepository repository = (SyncRepository)subHolder.primary;
            DataPath path = (DataPath)subHolder.secondary;
            DataNode value = ((SessionHolder) payload).node;
            RequestQueue requestQueue = repository.connection;
            ArrayList list = path.segments();
            ResponseHandler handler = new ResponseHandler(repository, path, value);
            // Connected queues send at once; otherwise the request waits in pendingActions, and
            // checkIdle runs in both cases.
            if (requestQueue.isConnected()) {
                requestQueue.sendAction("oc", list, null, handler);
            } else {
                requestQueue.pendingActions.add(new PendingRequest("oc", list, null, handler));
            }
            requestQueue.checkIdle();
            break;
        }
        case 11: {
            ((ServiceBridge)payload).zzd();
            if (SchedulingCheck.shouldDefer())
                ((ServiceBridge)payload).zzl().post(this);
            else {
                // The scheduled time is cleared before firing, and a time already at 0 means there
                // is nothing to fire. Example: scheduledTime 500 fires once; a second queued run
                // then sees 0 and does nothing.
                boolean v5 = ((Throttle) target).scheduledTime != 0L;
                ((Throttle) target).scheduledTime = 0L;
                if (v5) {
                    ((Throttle) target).fire();
                }
            }
            break;
        }
        // Kind 12: asks the referrer service in payload for the package named in the request,
        // logging a null response or any exception with its message.
        case 12: {
            ReferrerRequest request = (ReferrerRequest)target;
            ConsentBundle client = request.client;
            MeasurementCore core = client.core;
            TaskScheduler scheduler = core.scheduler;
            MeasurementCore.ensureComponent(scheduler);
            scheduler.checkOnWorkerThread();
            zzbz zzbzVar = (zzbz) payload;
            Logger zzj = core.logger;
            Bundle bundle = new Bundle();
            bundle.putString("package_name", request.packageName);
            try {
                if (zzbzVar.zza(bundle) == null) {
                    MeasurementCore.ensureComponent(zzj);
                    zzj.error.log("Install Referrer Service returned a null response");
                }
            } catch (Exception e) {
                MeasurementCore.ensureComponent(zzj);
                String message = e.getMessage();
                zzj.error.logArg("Exception occurred while retrieving the Install Referrer", message);
            }
            TaskScheduler schedulerAfter = client.core.scheduler;
            MeasurementCore.ensureComponent(schedulerAfter);
            schedulerAfter.checkOnWorkerThread();
            // Whatever the outcome, the branch ends by throwing IllegalStateException out of
            // run().
            throw new IllegalStateException("Unexpected call on client side");
        }
        // Kind 13: start-up sequence for the core in target, using the SessionConfig in payload.
        // It builds and attaches the components, initializes utils, preferences and identity, sets
        // consent defaults, starts TCF handling and prepares uploading, and it must run on the
        // scheduler's worker thread.
        case 13: {
            MeasurementCore core3 = (MeasurementCore)target;
            TaskScheduler startScheduler = core3.scheduler;
            MeasurementCore.ensureComponent(startScheduler);
            startScheduler.checkOnWorkerThread();
            // Each new component is attached to the core before any later step reaches it through
            // getIdentity(), getEventStore() or getServiceManager().
            DeviceComponent deviceComponent = new DeviceComponent(core3);
            deviceComponent.start();
            core3.deviceStatus = deviceComponent;
            SessionConfig config3 = (SessionConfig) payload;
            long configTime = config3.configTime;
            AppIdentity identity = new AppIdentity(core3);
            identity.firstOpenMillis = 0L;
            identity.currentValue = null;
            identity.configTime = configTime;
            identity.initialize();
            core3.identity = identity;

            EventStore eventStore = new EventStore(core3);
            eventStore.initialize();
            core3.eventStore = eventStore;
            ServiceManager serviceM = new ServiceManager(core3);
            serviceM.initialize();
            core3.serviceManager = serviceM;
            MeasurementUtils mUtils = core3.utils;

            // Utils, preferences and identity each refuse a second initialization and bump
            // initializedCount when done; that count is compared with expectedComponents further
            // down.
            if (mUtils.initialized) {
                throw new IllegalStateException("Can't initialize twice");
            }
            mUtils.checkOnWorkerThread();
            Random v1 = new SecureRandom();
            long v2 = v1.nextLong();
            // A zero seed is drawn again once; if the second draw is also zero only an alert is
            // logged.
            if (v2 == 0L) {
                v2 = v1.nextLong();
                if (v2 == 0L) {
                    mUtils.zzj().alert.log("Utils falling back to Random for random id");
                }
            }
            mUtils.randomSeed.set(v2);
            ((MeasurementCore) mUtils.core).initializedCount.incrementAndGet();
            mUtils.initialized = true;

            PreferenceStore v7 = core3.preferences;
            if (v7.initialized) {
                throw new IllegalStateException("Can't initialize twice");
            }
            // The flag is read before it is written, so hasBeenOpened is false only on the first
            // start with empty preferences; later starts read true.
            v7.prefs = ((MeasurementCore)v7.core).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
            boolean contains = v7.prefs.getBoolean("has_been_opened", false);
            v7.hasBeenOpened = contains;
            if(!contains) {
                SharedPreferences.Editor edit = v7.prefs.edit();
                edit.putBoolean("has_been_opened", true);
                edit.apply();
            }
            // The session limit flag is clamped to at least 0; a configured -5 becomes 0.
            long v1p = Math.max(0L, ((Long)FeatureFlags.SESSION_LIMIT.get(null)).longValue());
            v7.sessionTimer = new SessionTimer(v7, v1p);
            ((MeasurementCore) v7.core).initializedCount.incrementAndGet();
            v7.initialized = true;

            AppIdentity v1d = core3.identity;
            if (v1d.initialized) {
                throw new IllegalStateException("Can't initialize twice");
            }
            MeasurementCore sCore = (MeasurementCore)v1d.core;
            Context context = sCore.context;
            String resourcePackage = sCore.resourcePackage;
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // Defaults survive whenever PackageManager is null or a lookup fails: installer
            // "unknown", version name "Unknown" and version code Integer.MIN_VALUE.
            String empty = "";
            String zzc = "unknown";
            String zzb = "Unknown";
            int zza = Integer.MIN_VALUE;

            if (packageManager == null) {
                Logger logger0 = v1d.zzj();
                LogAppId packageName2 = Logger.wrapAppId(packageName);
                logger0.error.logArg("PackageManager is null, app identity information might be inaccurate. appId", packageName2);
            } else {
                try {
                    zzc = packageManager.getInstallerPackageName(packageName);
                } catch (IllegalArgumentException unused) {
                    Logger logger0 = v1d.zzj();
                    LogAppId packageName2 = Logger.wrapAppId(packageName);
                    logger0.error.logArg("Error retrieving app installer package name. appId", packageName2);
                }
                // Installer names are normalized: no installer becomes "manual_install",
                // "com.android.vending" becomes an empty string, and any other name is kept. If
                // the lookup threw, the "unknown" default stays.
                if(zzc == null)
                    zzc = "manual_install";
                else if ("com.android.vending".equals(zzc))
                    zzc = "";
                String appName = "Unknown";
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    if (packageInfo != null) {
                        CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                        // appName is used only in the error log below.
                        appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                        zzb = packageInfo.versionName;
                        zza = packageInfo.versionCode;
                    }
                } catch (PackageManager.NameNotFoundException unused2) {
                    Logger logger2 = v1d.zzj();
                    LogAppId packageName3 = Logger.wrapAppId(packageName);
                    logger2.error.logArgs("Error retrieving package info. appId, appName", packageName3, appName);
                }
            }
            v1d.packageName = packageName;
            v1d.installerPackage = zzc;
            v1d.appVersion = zzb;
            v1d.appVersionCode = zza;
            v1d.auxiliaryVersion = 0L;
			String b = sCore.appIdOverride;
            // The override is used as admob app id only when it is non-empty and the core's origin
            // is "am".
            boolean equals = !TextUtils.isEmpty(b) && "am".equals(sCore.origin);
			int v6 = sCore.collectionState();
            // Only state 0 counts as enabled; every other state only selects a log line, and
            // unknown states also log an internal error.
            switch (v6) {
                case 0:
                    v1d.zzj().verbose.log("App measurement collection enabled");
                    break;
                case 1:
                    v1d.zzj().warning.log("App measurement deactivated via the manifest");
                    break;
                case 2:
                    v1d.zzj().verbose.log("App measurement deactivated via the init parameters");
                    break;
                case 3:
                    v1d.zzj().warning.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                    break;
                case 4:
                    v1d.zzj().warning.log("App measurement disabled via the manifest");
                    break;
                case 5:
                    v1d.zzj().verbose.log("App measurement disabled via the init parameters");
                    break;
                case 6:
                    v1d.zzj().notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                    break;
                case 7:
                    v1d.zzj().warning.log("App measurement disabled via the global data collection setting");
                    break;
                case 8:
                    v1d.zzj().warning.log("App measurement disabled due to denied storage consent");
                    break;
                default:
                    v1d.zzj().warning.log("App measurement disabled");
                    v1d.zzj().internalError.log("Invalid scion state in identity");
                    break;
            }

            boolean v5 = v6 == 0;
            v1d.googleAppId = "";
            v1d.admobAppId = "";
            if (equals)
                v1d.admobAppId = b;
            // google_app_id is looked up in resourcePackage, or in PackageUtils' package when that
            // is empty; a missing identifier (0) or missing resource leaves the id empty.
            try {
                Resources od1 = context.getResources();
                int v7id = od1.getIdentifier(
                            "google_app_id",
                            "string",
                            !TextUtils.isEmpty(resourcePackage)
                            ? resourcePackage : PackageUtils.resourcePackage(context));
                String v1X;
                if(v7id != 0) {
                    try {
                        v1X = od1.getString(v7id);
                    } catch (Resources.NotFoundException e2) {
                        v1X = null;
                    }
                } else {
                    v1X = null;
                }
                v1d.googleAppId = !TextUtils.isEmpty(v1X) ? v1X : empty;
                // admob_app_id is read only when a google app id was found, and then it replaces
                // the override even when the lookup yields null.
                if (!TextUtils.isEmpty(v1X)) {
                    Resources res = context.getResources();
                    int v4 = res.getIdentifier("admob_app_id", "string",
                            TextUtils.isEmpty(resourcePackage) ? PackageUtils.resourcePackage(context) : resourcePackage);
                    String v1X2;
                    if (v4 != 0) {
                        try {
                            v1X2 = res.getString(v4);
                        } catch (Resources.NotFoundException e2) {
                            v1X2 = null;
                        }
                    } else {
                        v1X2 = null;
                    }

                    v1d.admobAppId = v1X2;
                }
                if (v5) {
                    v1d.zzj().verbose.logArgs("App measurement enabled for app package, google app id", v1d.packageName,
                            TextUtils.isEmpty(v1d.googleAppId) ? v1d.admobAppId : v1d.googleAppId);
                }
            } catch (IllegalStateException zzj3) {
                    Logger logger = v1d.zzj();
                    LogAppId packageName4 = Logger.wrapAppId(packageName);
                    logger.error.logArgs("Fetching Google App Id failed with exception. appId", packageName4, zzj3);
            }
            v1d.safelistedEvents = null;
            Metadata om1 = sCore.metadata;
            // The metadata entry holds a resource id of a string array; a null bundle, a missing
            // key or a missing resource each leave the list null.
            Preconditions.checkNotEmpty("analytics.safelisted_events");
            BaseBundle bd = om1.getMetaData();
            Integer num;
            if (bd == null) {
                om1.zzj().error.log("Failed to load metadata: Metadata bundle is null");
                num = null;
            } else if (bd.containsKey("analytics.safelisted_events")) {
                num = bd.getInt("analytics.safelisted_events");
            } else {
                num = null;
            }

            List V0;
            if (num != null) {
                try {
                    String[] stringArray = om1.core.context.getResources().getStringArray(num);
                    if (stringArray != null) {
                        V0 = Arrays.asList(stringArray);
                    } else {
                        V0 = null;
                    }
                } catch (Resources.NotFoundException zza2) {
                    om1.zzj().error.logArg("Failed to load string array from metadata: resource not found",
                            zza2);
                    V0 = null;
                }
            } else {
                V0 = null;
            }
            // the list is only kept when it is absent or every name in it is valid
            boolean keepList = true;
            // Example: ["purchase", "sign_up"] with both names valid is kept; an empty list or one
            // with any invalid name leaves safelistedEvents null.
            if (V0 != null) {
                if (V0.isEmpty()) {
                    v1d.zzj().notice.log("Safelisted event list is empty. Ignoring");
                    keepList = false;
                } else {
                    for (Object str : V0) {
                        if (!v1d.getUtils().isValidEventName("safelisted event", (String) str)) {
                            keepList = false;
                            break;
                        }
                    }
                }
            }
            if (keepList) {
                v1d.safelistedEvents = V0;
            }
            // Without a PackageManager the instant-app flag is forced to 0 instead of being
            // checked.
            if (packageManager != null) {
                v1d.instantAppFlag = InstantAppCheck.isInstantApp(context) ? 1 : 0;
            } else {
                v1d.instantAppFlag = 0;
            }
            sCore.initializedCount.incrementAndGet();
            v1d.initialized = true;
            Logger zzj = core3.logger;
            MeasurementCore.ensureComponent(zzj);
            Long version = 106000L;
            LogChannel t1 = zzj.warning;
            t1.logArg("App measurement initialized, version", version);
            MeasurementCore.ensureComponent(zzj);
            t1.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
            String D = identity.getAppPackage();
            boolean zzO = TextUtils.isEmpty(core3.appIdOverride);
            Metadata metadata = core3.metadata;
            if (zzO) {
                // Debug hints are logged only without an app id override; the message depends on
                // whether the app package matches the debug app from metadata.
                if (mUtils.matchesDebugApp(D, metadata.debugApp)) {
                    MeasurementCore.ensureComponent(zzj);
                    t1.log(
                            "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                } else {
                    MeasurementCore.ensureComponent(zzj);
                    t1.log(
                            "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + D);
                }
            }
            MeasurementCore.ensureComponent(zzj);
            zzj.debug.log("Debug-level message logging enabled");

            int zzc2 = core3.expectedComponents;
            AtomicInteger atomicInteger = core3.initializedCount;
            // A component count mismatch is only logged; start-up continues and ready is set to
            // true regardless.
            if (zzc2 != atomicInteger.get()) {
                MeasurementCore.ensureComponent(zzj);
                Integer valueOf = core3.expectedComponents;
                Integer valueOf2 = atomicInteger.get();
                zzj.error.logArgs("Not all components initialized", valueOf, valueOf2);
            }
            core3.ready = true;
            zzdw zzdw = config3.initParams;

            TaskScheduler scheduler = core3.scheduler;
            MeasurementCore.ensureComponent(scheduler);
            scheduler.checkOnWorkerThread();

            // The trigger receiver is registered only when zzpn.zza() returns true, the
            // TRIGGER_RECEIVER flag is on and triggerApiVersion() is 1; the same test guards the
            // trigger thread at the end.
            if (zzpn.zza() && metadata.isEnabled(null, FeatureFlags.TRIGGER_RECEIVER)) {
                MeasurementCore.ensureInitialized(mUtils);
                mUtils.checkOnWorkerThread();
                if (mUtils.triggerApiVersion() == 1L) {
                    mUtils.checkOnWorkerThread();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");

                    MeasurementCore core = (MeasurementCore) mUtils.core;
                    ScreenReceiver measurementReceiver = new ScreenReceiver(core);
                    ContextCompat.registerReceiver(core.context, measurementReceiver, filter, 2);
                    mUtils.zzj().debug.log("Registered app receiver");
                }
            }

            MeasurementCore.ensureInitialized(v7);
            ConsentPolicy consent = v7.getConsent();
            ConsentStatus adDefault = metadata.getConsentDefault("google_analytics_default_allow_ad_storage", false);
            ConsentStatus analyticsDefault = metadata.getConsentDefault("google_analytics_default_allow_analytics_storage", false);

            long h = core3.startTime;
            EventProcessor processor = core3.eventProcessor;
            ConsentPolicy initialConsent = null;
            // Manifest defaults for ad and analytics storage win as source -10 when either one is
            // set and -10 has precedence over the stored consent_source, which reads as 100 when
            // absent.
            if ((adDefault != ConsentStatus.UNINITIALIZED || analyticsDefault != ConsentStatus.UNINITIALIZED)
                    && ConsentPolicy.hasPrecedence(-10, v7.getPrefs().getInt("consent_source", 100))) {

                EnumMap<ConsentType, ConsentStatus> enumMap = new EnumMap<>(ConsentType.class);
                enumMap.put(ConsentType.AD_STORAGE, adDefault);
                enumMap.put(ConsentType.ANALYTICS_STORAGE, analyticsDefault);
                initialConsent = new ConsentPolicy(enumMap, -10);
            }
            else {
                int mFlags;
                // Otherwise, with a google app id and one of the listed stored sources, consent is
                // reset to an empty source -10 policy; without an id, init-parameter consent at
                // source 30 is used only if at least one of its statuses is set.
                if (!TextUtils.isEmpty(core3.getIdentity().getGoogleAppId()) && ((mFlags = consent.source) == 0 || mFlags == 30 ||
                    mFlags == 10 || mFlags == 30 || mFlags == 30 || mFlags == 40)) {
                    MeasurementCore.ensureActive(processor);
                    processor.applyConsent(new ConsentPolicy(-10), h, false);
                }
                else if (TextUtils.isEmpty(core3.getIdentity().getGoogleAppId()) && zzdw != null &&
                    zzdw.zzg != null && ConsentPolicy.hasPrecedence(30,
                        v7.getPrefs().getInt("consent_source", 100))) {

                    ConsentPolicy hVar3 = ConsentPolicy.fromBundle(30, zzdw.zzg);
                    // used only when at least one status is set
                    for (Object status : hVar3.statuses.values()) {
                        if (status != ConsentStatus.UNINITIALIZED) {
                            initialConsent = hVar3;
                            break;
                        }
                    }
                }
            }

            // A chosen initial policy is applied with the last argument true and also becomes the
            // policy handed to setInitialConsent.
            if (initialConsent != null) {
                MeasurementCore.ensureActive(processor);
                processor.applyConsent(initialConsent, h, true);
                consent = initialConsent;
            }
            MeasurementCore.ensureActive(processor);
            processor.setInitialConsent(consent);

            v7.checkOnWorkerThread();
            // DMA settings follow the same order: a manifest ad-user-data default at source -10, a
            // reset when an app id exists and the stored DMA source is 0 or 30, or else
            // init-parameter settings at source 30.
            int dmaCs = ConsentSettings.parse(v7.getPrefs().getString("dma_consent_settings", null)).source;
            ConsentStatus h0 = metadata.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
            // The manifest ad personalization default is only logged here.
            if (h0 != ConsentStatus.UNINITIALIZED) {
                MeasurementCore.ensureComponent(zzj);
                zzj.verbose.logArg("Default ad personalization consent from Manifest", h0);
            }

            ConsentStatus admaData = metadata.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
            MeasurementCore mCore = (MeasurementCore) processor.core;

            if (admaData != ConsentStatus.UNINITIALIZED && ConsentPolicy.hasPrecedence(-10, dmaCs)) {
                MeasurementCore.ensureActive(processor);
                EnumMap<ConsentType, ConsentStatus> enumMap2 = new EnumMap<>(ConsentType.class);
                enumMap2.put(ConsentType.AD_USER_DATA, admaData);
                processor.setDmaConsent(new ConsentSettings(enumMap2, -10, null, null), true);
            } else if (!TextUtils.isEmpty(core3.getIdentity().getGoogleAppId()) &&
                    (dmaCs == 0 || dmaCs == 30)) {
                MeasurementCore.ensureActive(processor);
                processor.setDmaConsent(new ConsentSettings(
                        (Boolean)null, -10, (Boolean)null, (String)null), true);
            } else {
                if (TextUtils.isEmpty(core3.getIdentity().getGoogleAppId()) && zzdw != null &&
                        zzdw.zzg != null && ConsentPolicy.hasPrecedence(30, dmaCs)) {
                    ConsentSettings settings = ConsentSettings.fromBundle(30, zzdw.zzg);
                    for (Object status : settings.statuses.values()) {
                        if (status != ConsentStatus.UNINITIALIZED) {
                            MeasurementCore.ensureActive(processor);
                            processor.setDmaConsent(settings, true);
                            break;
                        }
                    }
                }
                // allow_personalized_ads becomes a user property only when no app id exists, init
                // parameters supply a value and no ad personalization value is stored yet.
                if (TextUtils.isEmpty(core3.getIdentity().getGoogleAppId()) && zzdw != null && zzdw.zzg != null &&
                        v7.adPersonalization.get() == null) {
                    Boolean c2 = ConsentSettings.personalizedAds(zzdw.zzg);
                    if (c2 != null) {
                        MeasurementCore.ensureActive(processor);
                        String origin = zzdw.zze;
                        String l = c2.toString();
                        processor.setUserProperty(origin, "allow_personalized_ads", l, false, System.currentTimeMillis());
                    }
                }
            }
            Boolean F = metadata.getFlag("google_analytics_tcf_data_enabled");
            // TCF handling stays on unless the metadata flag is present and false. The listener
            // and initializer are created once, then the listener is registered with the default
            // preferences and the TCF data refreshed.
            if (F == null ? true : F.booleanValue()) {
                MeasurementCore.ensureComponent(zzj);
                zzj.debug.log("TCF client enabled.");
                MeasurementCore.ensureActive(processor);
				processor.checkOnWorkerThread();
                processor.zzj().debug.log("Register tcfPrefChangeListener.");
                if (processor.tcfListener == null) {
                    processor.tcfTask = new TcfInitializer(processor, mCore, 1);
                    TcfListener listener = new TcfListener();
                    listener.processor = processor;
                    processor.tcfListener = listener;
                }
                processor.getPreferences().getDefaultPrefs().registerOnSharedPreferenceChangeListener(processor.tcfListener);
                MeasurementCore.ensureActive(processor);
                processor.refreshTcfData();
            }
            FirstOpenStore o4 = v7.firstOpen;
            // First open time is written only when none is stored (0), using the core's start
            // time.
            if (o4.get() == 0L) {
                MeasurementCore.ensureComponent(zzj);
                Long firstOpen = h;
                zzj.verbose.logArg("Persisting first open", firstOpen);
                o4.set(h);
            }
            MeasurementCore.ensureActive(processor);
            ConsentBundle drf = processor.referrerClient;
            // A referrer client that is available and still pending has its stored referrer
            // cleared.
            if (drf.isAvailable() && drf.isPending()) {
                PreferenceStore store = drf.core.preferences;
                MeasurementCore.ensureInitialized(store);
                store.referrerPref.set(null);
            }

            // When uploads are impossible but measurement is enabled, missing permissions and
            // components are logged; the receiver and service checks are skipped for wrapped apps
            // and test runs.
            if (!core3.canUpload()) {
                if (core3.isEnabled()) {
                    MeasurementCore.ensureInitialized(mUtils);
                    if (!mUtils.hasPermission("android.permission.INTERNET")) {
                        MeasurementCore.ensureComponent(zzj);
                        zzj.error.log("App is missing INTERNET permission");
                    }
                    if (!mUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        MeasurementCore.ensureComponent(zzj);
                        zzj.error.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context context2 = core3.context;
                    if (!AppWrapperCheck.of(context2).isWrapped() && !metadata.isTestRun()) {
                        if (!MeasurementUtils.isReceiverEnabled(context2)) {
                            MeasurementCore.ensureComponent(zzj);
                            zzj.error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!MeasurementUtils.isServiceEnabled(context2)) {
                            MeasurementCore.ensureComponent(zzj);
                            zzj.error.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    MeasurementCore.ensureComponent(zzj);
                    zzj.error.log("Uploading is not possible. App measurement disabled");
                }
            } else {
                boolean z3 = TextUtils.isEmpty(core3.getIdentity().getGoogleAppId());
				RemoteConfigStore v5g = v7.cachedInstanceId;
                // Stored app ids are checked only when at least one of google app id and admob app
                // id is non-empty.
                boolean haveAppIds = true;
                if (z3) {
                    AppIdentity identityCheck = core3.getIdentity();
                    identityCheck.checkInitialized();
                    if (TextUtils.isEmpty(identityCheck.admobAppId)) {
                        haveAppIds = false;
                    }
                }
                if (haveAppIds) {
                    core3.verifyState();
                    String gmpAppId = core3.getIdentity().getGoogleAppId();
                    v7.checkOnWorkerThread();
                    String cd2 = v7.getPrefs().getString("gmp_app_id", null);
                    AppIdentity bd2 = core3.getIdentity();
                    bd2.checkInitialized();
                    String string = bd2.admobAppId;
                    v7.checkOnWorkerThread();
                    // When the ids differ from the stored ones, all preferences are cleared except
                    // a stored measurement_enabled value, the event store is cleared, the service
                    // reconnects, first open is reset to the start time and the cached instance id
                    // is dropped.
                    if (MeasurementUtils.appIdsChanged(gmpAppId, cd2, string, v7.getPrefs().getString("admob_app_id", null))) {
                        MeasurementCore.ensureComponent(zzj);
                        zzj.warning.log("Rechecking which service to use due to a GMP App Id change");
                        v7.checkOnWorkerThread();
                        v7.checkOnWorkerThread();
                        Boolean measurementEnabled;
                        if (v7.getPrefs().contains("measurement_enabled")) {
                            measurementEnabled = v7.getPrefs().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor edit = v7.getPrefs().edit();
                        edit.clear();
                        edit.apply();
                        if (measurementEnabled != null) {
                            v7.checkOnWorkerThread();
                            SharedPreferences.Editor edit2 = v7.getPrefs().edit();
                            edit2.putBoolean("measurement_enabled", measurementEnabled);
                            edit2.apply();
                        }
                        core3.getEventStore().clear();
                        core3.serviceManager.disconnect();
                        core3.serviceManager.ensureConnected();
                        o4.set(h);
                        v5g.set(null);
                    }
                    // The current ids are stored afterwards, so the next start compares against
                    // them.
                    String bd3 = core3.getIdentity().getGoogleAppId();
                    v7.checkOnWorkerThread();
                    SharedPreferences.Editor edit = v7.getPrefs().edit();
                    edit.putString("gmp_app_id", bd3);
                    edit.apply();
                    AppIdentity identity3 = core3.getIdentity();
                    identity3.checkInitialized();
                    String admobAppId = identity3.admobAppId;
                    v7.checkOnWorkerThread();
                    SharedPreferences.Editor edit2 = v7.getPrefs().edit();
                    edit2.putString("admob_app_id", admobAppId);
                    edit2.apply();
                }

                // A cached instance id is discarded when analytics storage consent is not granted.
                if (!v7.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    v5g.set(null);
                }

                MeasurementCore.ensureActive(processor);
                processor.applyStoredValue(v5g.get());
                MeasurementCore.ensureInitialized(mUtils);
                boolean flag = false;
                // Remote Config is detected by loading its class; when absent, stored feature
                // rollouts are cleared with an alert.
                try {
                    ((MeasurementCore) mUtils.core).context.getClassLoader().loadClass(
                        "com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    flag = true;
                } catch (ClassNotFoundException e2) {}

                if(!flag) {
                    RemoteConfigStore cfg = v7.featureRollouts;
                    if(!TextUtils.isEmpty(cfg.get())) {
                        MeasurementCore.ensureComponent(zzj);
                        zzj.alert.log("Remote config removed with active feature rollouts");
                        cfg.set(null);
                    }
                }
                boolean skipStart = false;
                // Collection start is skipped only when both app ids are empty.
                if(TextUtils.isEmpty(core3.getIdentity().getGoogleAppId())) {
                    AppIdentity appIdentity = core3.getIdentity();
                    appIdentity.checkInitialized();
                    if(TextUtils.isEmpty(appIdentity.admobAppId))
                        skipStart = true;
                }
                if (!skipStart) {
                    boolean f2 = core3.isEnabled();
                    SharedPreferences sharedPreferences = v7.prefs;
                    // deferred_analytics_collection is written only if not already stored and
                    // collection is not deactivated in the manifest; it stores the opposite of
                    // isEnabled().
                    if (sharedPreferences == null
                    || !sharedPreferences.contains("deferred_analytics_collection")) {
                        Boolean deactivated = metadata.getFlag("firebase_analytics_collection_deactivated");
                        if (!(deactivated != null && deactivated.booleanValue()))
                            v7.setDeferredCollection(!f2);
                    }
                    if(f2) {
                        MeasurementCore.ensureActive(processor);
                        processor.onCollectionEnabled();
                    }
                    SessionTracker sessionTracker = core3.sessionTracker;
                    MeasurementCore.ensureActive(sessionTracker);
                    sessionTracker.engagementTimer.checkOnWorkerThread();
                    // A data request with a fresh empty reference goes to the service first, then
                    // a snapshot plus the stored event parameters is sent as a kind-8 ServiceCall.
                    core3.getServiceManager().requestData(new AtomicReference<>());
                    ServiceManager serviceManager = core3.getServiceManager();
                    Bundle bundleFlag = v7.eventParameters.asBundle();
                    serviceManager.checkOnWorkerThread();
                    serviceManager.checkInitialized();
                    AppSnapshot k = serviceManager.buildSnapshot(false);
                    serviceManager.runOnService(new ServiceCall(serviceManager, k, bundleFlag, 8));
                }
			}

            if (zzpn.zza() && metadata.isEnabled(null, FeatureFlags.TRIGGER_RECEIVER)) {
                MeasurementCore.ensureInitialized(mUtils);
                mUtils.checkOnWorkerThread();
                if (mUtils.triggerApiVersion() == 1L) {
                    MeasurementCore.ensureActive(processor);
                    ScheduledTask thread = new ScheduledTask(0);
                    thread.target = processor;
                    new Thread(thread).start();
                }
            }

            // Marked last, after the upload branch, so initCompleted only turns true once the
            // whole sequence has run.
            v7.initCompleted.set(true);
            break;
        }
        case 14: {
            // Kind 14: applies a property change from payload to the snapshot of its app; a null
            // value clears the property, any other value sets it.
            DelayedTask task = (DelayedTask)target;
            task.dispatcher.ensureReady();
            TaskEvent context1 = (TaskEvent)payload;
            Object value = context1.property.getValue();
            EventDispatcher dispatcher = task.dispatcher;
            if (value == null) {
                String appId = context1.appId;
                // A null appId fails here with NullPointerException; an app without a snapshot is
                // skipped silently.
                Preconditions.checkNotNull(appId);
                AppSnapshot snapshot = dispatcher.snapshotFor(appId);
                if (snapshot != null) {
                    dispatcher.clearProperty(context1, snapshot);
                }
            } else {
                String appId = context1.appId;
                Preconditions.checkNotNull(appId);
                AppSnapshot snapshot = dispatcher.snapshotFor(appId);
                if (snapshot != null) {
                    dispatcher.setProperty(context1, snapshot);
                }
            }
            break;
        }
        case 15: {
            // Kind 15: queues the trigger registrations in target for processing; below SDK 30
            // nothing is queued or processed.
            EventProcessor eventProcessor = (EventProcessor)payload;
            eventProcessor.checkOnWorkerThread();
            if (Build.VERSION.SDK_INT >= 30) {
                SparseArray F2 = eventProcessor.getPreferences().getTriggerTimestamps();
                for (TriggerRegistration registration : (List<TriggerRegistration>) target) {
                    // skip triggers already recorded with the same or a newer timestamp
                    if (F2.contains(registration.source) && (Long) F2.get(registration.source) >= registration.timestamp) {
                        // Example: a source recorded at 100 skips a registration stamped 100 but
                        // queues one stamped 101.
                        continue;
                    }
                    eventProcessor.getPendingTriggers().add(registration);
                }
                eventProcessor.processTriggerQueue();
            }
            break;
        }
        case 16:
            applyStringSetting();
            break;
        case 17:
            fetchSessionId();
            break;
        case 18:
            ((EventProcessor)target).setMeasurementEnabled((Boolean) payload, true);
            break;
        case 19:
            applyDmaConsent();
            break;
        case 20:
            setEventInterceptor();
            break;
        case 21:
            sendCurrentScreen();
            break;
        case 22:
            onServiceDisconnected();
            break;
        case 23:
            addPendingRunnable();
            break;
        case 24:
            throwRuntime();
            break;
        case 25:
            setSessionParameter();
            break;
        case 26:
            onSocketError();
            break;
        case 27:
            dispatchMessage();
            break;
        case 28:
            releaseAndRun();
            break;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                // Kind 0 describes itself through a DescriptionBuilder with one ToStringField,
                // linked after the builder's tail, that holds target.
                DescriptionBuilder helper = new DescriptionBuilder(TaskRunnable.class.getSimpleName());
                    ToStringField __field = new ToStringField(28, false);
                    ((ToStringField)helper.tail).next = __field;

                    helper.tail = __field;
                    __field.value = (PaymentServiceHolder)target;
                return helper.toString();
            }
            case 9: {
                // Kind 9 reports the task drainQueue is running, or, between tasks, the queue
                // state by name; an unknown state code prints "null".
                final Runnable currentlyRunning = (Runnable) payload;
                String text;
                if (currentlyRunning != null) {
                    text = "SequentialExecutorWorker{running=" + currentlyRunning + "}";
                } else {
                    String state;
                    int s = ((TaskQueue)target).state;
                    switch(s)
                    {
                    case 1: state = "IDLE"; break;
                    case 2: state = "QUEUING"; break;
                    case 3: state = "QUEUED"; break;
                    case 4: state = "RUNNING"; break;
                    default: state = "null";
                    };
                    text = "SequentialExecutorWorker{state=" + state + "}";
                }
                return text;
            }
            default:
            return super.toString();
        }
    }
}
