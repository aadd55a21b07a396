/*
 * Runs one of many unrelated deferred jobs, chosen by an integer kind fixed at construction,
 * against a target object that each branch casts to the type it expects. The jobs include map
 * callback registration, scrollbar fading, database write purging, measurement lifecycle steps,
 * connection idle checks, wake lock timeouts, list auto-scrolling, WebSocket connecting and frame
 * writing, and assorted UI and Play services callbacks. Kind 12 delegates to connect, which does
 * the WebSocket handshake on the calling thread and then hands the socket streams to the
 * connection's writer and reader. Kinds 13 and 24 loop until they are stopped or interrupted, and
 * kind 11 reposts itself while scrolling continues.
 */
package app.task;

import android.animation.ValueAnimator;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.ConnectionResult;

import app.payment.PaymentServiceHolder;
import app.wrapper.MultiAdapter;

import android.view.Window;
import appbar.ToolbarBar;

import authstate.AuthStateCallback;

import autoscroll.ListAutoScroller;
import autoscroll.ScrollAnimator;

import clients.ClientLookup;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import database.DatabaseRepo;
import database.NodePath;
import database.PendingWriteTree;

import dbtasks.RepoTask;

import drag.DragHelper;

import drawable.AnimatedDrawable;

import handlers.StateHandler;

import mapsbridge.MapDelegate;

import maps.InfoWindowClickCallback;
import maps.InfoWindowLongClickCallback;
import maps.MapCallbackStub;
import maps.MarkerClickCallback;
import maps.MarkerDragCallback;

import measurement.AudienceProcessor;
import measurement.BackgroundEvent;
import measurement.ConfigSource;
import measurement.DeviceStatus;
import measurement.EventProcessor;
import measurement.FeatureFlag;
import measurement.FeatureFlags;
import measurement.LongPreference;
import measurement.MeasurementConfig;
import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementStore;
import measurement.NetworkUploader;
import measurement.RemoteServiceClient;
import measurement.SelectorCallable;
import measurement.ServiceArgs;
import measurement.ServiceClient;
import measurement.ServiceHandle;
import measurement.ServicePreferences;
import measurement.ServiceRequest;
import measurement.ServiceTask;
import measurement.SessionManager;
import measurement.SessionTracker;
import measurement.UploadAlarm;
import measurement.WorkerRunnable;

import androidx.appcompat.view.menu.MenuBuilder;

import realtime.ConnectionHost;
import realtime.ConnectionRunnable;
import realtime.DisconnectRequest;
import realtime.OutstandingPut;
import realtime.RealtimeConnection;
import realtime.RequestCallback;

import references.ReferenceCleaner;

import remote.UncheckedRemoteException;

import scrollbar.ScrollbarController;


import tracking.TrackedReference;

import util.SupportUtils;


import wakelock.ManagedWakeLock;

import websocket.FrameWriter;
import websocket.SocketConnection;
import websocket.WebSocketError;

import widget.PressableView;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch that run takes. Any value outside 0 to 28 falls to the default branch,
     * which treats the target as a Toolbar.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Each branch casts it, so a target of the wrong type
     * fails with ClassCastException when run executes.
     */
    public Object target;

    /**
     * Leaves target null, so it must be assigned before run, because every branch dereferences it.
     */
    public TaskRunnable(int k) {
        this.kind = k;
    }

    /**
     * Opens the socket, performs the upgrade handshake, and then wires the socket's streams into
     * the connection's writer and reader. The response is read one byte at a time from an
     * unbuffered DataInputStream, so only the header block is consumed and the reader receives the
     * same stream positioned just after it. Any failure is reported through the connection's
     * handler.
     */
    private final void connect() {
        SocketConnection connection = (SocketConnection) target;
        try {
            Socket socket = connection.createSocket();
            // The socket field is assigned and the state is tested under the connection's lock, so
            // both happen as one step with respect to other code that locks the connection.
            synchronized (connection) {
                connection.socket = socket;
                // The connection was closed while the socket was being opened.
                if (connection.state == 5) {
                    try {
                        connection.socket.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    connection.socket = null;
                    return;
                }
            }
            DataInputStream stream = new DataInputStream(socket.getInputStream());
            OutputStream outputStream = socket.getOutputStream();
            outputStream.write(connection.handshake.getHandshake());
            // Each header line must fit in 1000 bytes including its CR LF. A fresh zero-filled
            // buffer is used for each line, and trim later strips both the line ending and the
            // unused zero bytes from the decoded string.
            byte[] lineBuffer = new byte[1000];
            ArrayList<String> lines = new ArrayList<>();
            boolean headersDone = false;
            int position = 0;
            // Read the handshake response line by line until an empty line ends the headers.
            while (!headersDone) {
                // read returns -1 at end of stream, which before the blank line means the peer
                // closed during the handshake.
                int read = stream.read();
                if (read == -1) {
                    throw new WebSocketError("Connection closed before handshake was complete");
                }
                byte current = lineBuffer[position] = (byte) read;
                int next = position + 1;
                // On an LF byte the code steps back to check the previous byte for CR, and only a
                // CR LF pair ends a line. For example, after H, i, CR, LF at positions 0 to 3,
                // position drops to 2, finds CR, and the line becomes "Hi" after trimming. A bare
                // LF stays as data because position is set to next below.
                if (current == 10) {
                    position--;
                    if (lineBuffer[position] == 13) {
                        String line = new String(lineBuffer, SocketConnection.CHARSET);
                        // A line that is empty after trimming is the blank line ending the
                        // headers, and it is not added to the list.
                        if (line.trim().equals("")) {
                            headersDone = true;
                        } else {
                            lines.add(line.trim());
                        }
                        lineBuffer = new byte[1000];
                        position = 0;
                        continue;
                    }
                }
                // next reaching 1000 means the buffer is full without a CR LF, so the line is
                // rejected instead of overrunning the array.
                if (next == 1000) {
                    String line = new String(lineBuffer, SocketConnection.CHARSET);
                    throw new WebSocketError("Unexpected long line in handshake: " + line);
                }
                position = next;
            }
            SupportUtils handshakeSupport = connection.handshake;
            // The first collected line is the status line. It is checked and then removed, so only
            // header lines remain for parsing.
            String statusLine = lines.get(0);
            handshakeSupport.getClass();
            SupportUtils.verifyStatusLine(statusLine);
            lines.remove(0);
            HashMap<String, String> headers = new HashMap<>();
            for (String header : lines) {
                // Splits at the first ": " only, so values containing ": " stay intact. Names and
                // values are lowercased with Locale.US so the result does not depend on the device
                // locale.
                String[] parts = header.split(": ", 2);
                String name = parts[0];
                Locale locale = Locale.US;
                headers.put(name.toLowerCase(locale), parts[1].toLowerCase(locale));
            }
            connection.handshake.getClass();
            SupportUtils.verifyHeaders(headers);
            // The streams are handed over only after both checks pass. The writer gets a channel
            // over the socket output, and the reader gets the input stream already used for the
            // handshake.
            FrameWriter writer = connection.writer;
            writer.getClass();
            writer.channel = Channels.newChannel(outputStream);
            connection.reader.input = stream;
            // State 3 is the value that the writer's error path in kind 13 checks before closing
            // the socket. It is set here, before the writer thread starts.
            connection.state = 3;
            connection.writer.thread.start();
            PaymentServiceHolder handler = connection.handler;
            ((ConnectionHost) handler.secondary).executor.execute(new ConnectionRunnable(handler, 0));
            connection.reader.startReading();
        } catch (WebSocketError error) {
            connection.handler.dispatchRequest(error);
        } catch (Throwable t) {
            connection.handler.dispatchRequest(new WebSocketError("error while connecting: " + t.getMessage(), t));
        } finally {
            // Runs on every exit, including the early return for state 5 and after startReading
            // returns.
            connection.closeSocket();
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Registers the manager with the map delegate as five separate callbacks, one
                // remote call each, and does nothing when the manager has no service. Each call
                // wraps the manager in a MapCallbackStub, writes it into a fresh parcel and sends
                // it with its own code. A RemoteException is rethrown unchecked, and any later
                // registrations are then not made.
                MapObjectManager manager = (MapObjectManager) target;
                PaymentServiceHolder mapService = manager.service;
                if (mapService != null) {
                    zza delegate = (MapDelegate) mapService.primary;
                    try {
                        MapCallbackStub binder = new MapCallbackStub((InfoWindowClickCallback) manager);
                        Parcel parcel = delegate.zza();
                        zzc.zze(parcel, binder);
                        delegate.zzc(32, parcel);
                    } catch (RemoteException e) {
                        throw new UncheckedRemoteException(e);
                    }
                    try {
                        MapCallbackStub binder2 = new MapCallbackStub((InfoWindowLongClickCallback) manager);
                        Parcel parcel2 = delegate.zza();
                        zzc.zze(parcel2, binder2);
                        delegate.zzc(84, parcel2);
                    } catch (RemoteException e2) {
                        throw new UncheckedRemoteException(e2);
                    }
                    try {
                        MapCallbackStub binder3 = new MapCallbackStub((MarkerClickCallback) manager);
                        Parcel parcel3 = delegate.zza();
                        zzc.zze(parcel3, binder3);
                        delegate.zzc(30, parcel3);
                    } catch (RemoteException e3) {
                        throw new UncheckedRemoteException(e3);
                    }
                    try {
                        MapCallbackStub binder4 = new MapCallbackStub((MarkerDragCallback) manager);
                        Parcel parcel4 = delegate.zza();
                        zzc.zze(parcel4, binder4);
                        delegate.zzc(31, parcel4);
                    } catch (RemoteException e4) {
                        throw new UncheckedRemoteException(e4);
                    }
                    try {
                        MapCallbackStub binder5 = new MapCallbackStub(manager);
                        Parcel parcel5 = delegate.zza();
                        zzc.zze(parcel5, binder5);
                        delegate.zzc(33, parcel5);
                    } catch (RemoteException e5) {
                        throw new UncheckedRemoteException(e5);
                    }
                }
                break;
            case 1:
                // Starts fading the scrollbar out. State 1 first cancels the running animation,
                // state 2 proceeds directly, and every other state leaves the animator untouched.
                ScrollbarController scrollbar = (ScrollbarController) target;
                int state = scrollbar.animationState;
                ValueAnimator valueAnimator = scrollbar.showHideAnimator;
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    break;
                }
                // State 3 marks the hide animation, which runs from the current animated value to
                // 0 over 500 ms. For example, a bar caught at 0.5 fades from 0.5 down to 0.
                scrollbar.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            case 2:
                ((StaggeredGridLayoutManager) target).onScrollStateChanged(0);
                break;
            case 3:
                FirebaseAuth firebaseAuth = (FirebaseAuth) target;
                // Calls each callback in the list with the same FirebaseAuth instance. A
                // CopyOnWriteArrayList iterator works on a snapshot, so changes that a callback
                // makes to the list do not affect this pass.
                for (AuthStateCallback callback : (CopyOnWriteArrayList<AuthStateCallback>) firebaseAuth.d) {
                    callback.onStateChanged(firebaseAuth);
                }
                break;
            case 4:
                // Purges all pending writes. The purge runs inside a store transaction and its
                // resulting events are posted. Transactions from the root are then aborted with
                // code -25. Finally every outstanding put and disconnect request on the connection
                // receives "write_canceled".
                RepoTask repoTask = (RepoTask) target;
                DatabaseRepo repo = repoTask.repo;
                SupportUtils repoLogger = repo.logger;
                if (repoLogger.isDebugEnabled()) {
                    repoLogger.debug("Purging writes", null);
                }
                PendingWriteTree writeTree = repo.writeTree;
                writeTree.getClass();
                SelectorCallable purgeCall = new SelectorCallable(writeTree, 2);
                repo.postEvents((List) writeTree.store.runInTransaction(purgeCall));
                repo.abortTransactions(NodePath.ROOT, -25);
                RealtimeConnection connection = repo.connection;
                HashMap outstandingPuts = connection.outstandingPuts;
                // Puts without a callback are skipped.
                for (OutstandingPut put : (Collection<OutstandingPut>) outstandingPuts.values()) {
                    RequestCallback putCallback = put.callback;
                    if (putCallback != null) {
                        putCallback.onResult("write_canceled", null);
                    }
                }
                List disconnectRequests = connection.disconnectRequests;
                Iterator it = disconnectRequests.iterator();
                while (it.hasNext()) {
                    ((DisconnectRequest) it.next()).callback.onResult("write_canceled", null);
                }
                // Clearing comes after the callbacks, so each pending request is notified once
                // before it is dropped.
                outstandingPuts.clear();
                disconnectRequests.clear();
                // hasDisconnects is reset only while disconnected, and checkIdle then reevaluates
                // the connection with both collections emptied.
                if (!connection.isConnected()) {
                    connection.hasDisconnects = false;
                }
                connection.checkIdle();
                break;
            case 5:
                ((UploadAlarm) target).service.resumeUploads();
                break;
            case 6:
                // Handles the app going to the background, on the tracker's worker thread. It logs
                // the event, persists the backgrounded flag, marks the tracker as in background,
                // records engagement, and may enqueue a service task.
                BackgroundEvent backgroundEvent = (BackgroundEvent) target;
                PaymentServiceHolder trackerHolder = backgroundEvent.tracker;
                ((SessionTracker) trackerHolder.secondary).checkOnWorkerThread();
                SessionTracker sessionTracker = (SessionTracker) trackerHolder.secondary;
                sessionTracker.zzj().info.log("Application going to the background");
                sessionTracker.persistedState().backgrounded.set(true);
                sessionTracker.checkOnWorkerThread();
                sessionTracker.inBackground = true;
                MeasurementRuntime runtime = (MeasurementRuntime) sessionTracker.runtime;
                // Engagement is recorded only outside the service side. The ENGAGEMENT_FIRST flag
                // decides whether engagement is recorded before or after the session timer is
                // cancelled.
                if (!runtime.config.isServiceSide()) {
                    boolean engagementFirst = runtime.config.isEnabled(null, FeatureFlags.ENGAGEMENT_FIRST);
                    long elapsedRealtime = backgroundEvent.elapsedRealtime;
                    SessionManager sessionManager = sessionTracker.sessionManager;
                    if (engagementFirst) {
                        sessionManager.recordEngagement(false, false, elapsedRealtime);
                        sessionManager.timer.cancel();
                    } else {
                        sessionManager.timer.cancel();
                        sessionManager.recordEngagement(false, false, elapsedRealtime);
                    }
                }
                MeasurementLog trackerLog = sessionTracker.zzj();
                Long timestamp = backgroundEvent.timestampMillis;
                trackerLog.debug.log("Application backgrounded at: timestamp_millis", timestamp);
                // The flag is checked on this runtime and again on the service client's runtime.
                // The task is queued only when both checks pass and the remote client either does
                // not use the remote service or reports a version of at least 242600.
                if (runtime.config.isEnabled(null, FeatureFlags.NOTIFY_SERVICE_ON_BACKGROUND)) {
                    ServiceClient serviceClient = sessionTracker.serviceClient();
                    serviceClient.checkOnWorkerThread();
                    serviceClient.checkInitialized();
                    MeasurementRuntime clientRuntime = (MeasurementRuntime) serviceClient.runtime;
                    if (clientRuntime.config.isEnabled(null, FeatureFlags.NOTIFY_SERVICE_ON_BACKGROUND)) {
                        RemoteServiceClient remoteClient = ClientLookup.remoteClient(clientRuntime);
                        if (!remoteClient.usesRemoteService() || remoteClient.utils().remoteVersion() >= 242600) {
                            RemoteServiceClient remoteClient2 = ClientLookup.remoteClient(clientRuntime);
                            ServiceRequest request = remoteClient2.createRequest(true);
                            remoteClient2.enqueue(new ServiceTask(remoteClient2, request, 2));
                        }
                    }
                }
                break;
            case 7:
                // Brings the measurement service up on its worker thread. Each component is
                // constructed, initialized and only then stored on the service, in this order:
                // store, preferences, uploader, event processor, audience processor. A mismatch
                // between started and expected component counts is logged, but startup continues
                // and started becomes true.
                MeasurementService service = (MeasurementService) target;
                service.zzl().checkOnWorkerThread();
                ServiceHandle handle = new ServiceHandle();
                handle.context = service.serviceContext;
                service.serviceHandle = handle;
                MeasurementStore store = new MeasurementStore(service);
                store.initialize();
                service.store = store;
                MeasurementConfig serviceConfig = service.config();
                ConfigSource configSource = service.configSource;
                Preconditions.checkNotNull(configSource);
                serviceConfig.configSource = configSource;
                ServicePreferences preferences = new ServicePreferences(service);
                preferences.initialize();
                service.preferences = preferences;
                NetworkUploader uploader = new NetworkUploader(service);
                uploader.initialize();
                service.uploader = uploader;
                EventProcessor eventProcessor = new EventProcessor(service);
                eventProcessor.initialize();
                service.eventProcessor = eventProcessor;
                AudienceProcessor audienceProcessor = new AudienceProcessor(service);
                audienceProcessor.initialize();
                service.audienceProcessor = audienceProcessor;
                service.uploadAlarm = new UploadAlarm(service);
                if (service.startedComponents != service.expectedComponents) {
                    service.zzj().error.log("Not all upload components initialized", service.startedComponents, service.expectedComponents);
                }
                service.started = true;
                service.zzl().checkOnWorkerThread();
                // With the components in place, the store's tables are set up and stale trigger
                // URIs are removed, each step preceded by checkReady on the store.
                MeasurementStore tableStore = service.store;
                MeasurementService.checkReady(tableStore);
                tableStore.initializeTables();
                MeasurementStore cleanupStore = service.store;
                MeasurementService.checkReady(cleanupStore);
                cleanupStore.checkOnWorkerThread();
                cleanupStore.checkInitialized();
                if (cleanupStore.isDatabaseAvailable()) {
                    FeatureFlag maxAgeFlag = FeatureFlags.TRIGGER_URI_MAX_AGE;
                    // A max age of 0 turns the cleanup off. Otherwise rows whose timestamp is
                    // further from now than the max age, in either direction, are deleted. For
                    // example, with now 5000 and max age 1000, rows at 3000 and 7000 are deleted
                    // and a row at 4500 stays.
                    if (((Long) maxAgeFlag.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = cleanupStore.getDatabase();
                        ((MeasurementRuntime) cleanupStore.runtime).clock.getClass();
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAgeFlag.get(null))});
                        if (deleted > 0) {
                            cleanupStore.zzj().verbose.log("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(deleted));
                        }
                    }
                }
                // First open time is written only while it is still 0, so later starts keep the
                // first recorded value.
                if (service.preferences.firstOpenTime.get() == 0L) {
                    LongPreference firstOpenTime = service.preferences.firstOpenTime;
                    service.zzb().getClass();
                    firstOpenTime.set(System.currentTimeMillis());
                }
                // Uploads resume only after all of the setup above has run.
                service.resumeUploads();
                break;
            case 8:
                // Starts trigger registration on a new thread only when the device status reports
                // eligibility 1. Otherwise it just logs a warning.
                MeasurementRuntime triggerRuntime = (MeasurementRuntime) target;
                DeviceStatus deviceStatus = triggerRuntime.deviceStatus;
                MeasurementRuntime.checkComponent(deviceStatus);
                deviceStatus.checkOnWorkerThread();
                if (deviceStatus.triggerEligibility() == 1) {
                    ServiceClient triggerClient = triggerRuntime.serviceClient;
                    MeasurementRuntime.checkClient(triggerClient);
                    WorkerRunnable worker = new WorkerRunnable(3);
                    worker.target = triggerClient;
                    new Thread(worker).start();
                    break;
                } else {
                    MeasurementLog runtimeLog = triggerRuntime.log;
                    MeasurementRuntime.checkLog(runtimeLog);
                    runtimeLog.warn.log("registerTrigger called but app not eligible");
                }
                break;
            case 9:
                // Idle timeout check. The idle timer field is cleared before deciding. The
                // connection is interrupted only if it is idle and more than 60000 ms have passed
                // since the last activity. For example, last activity at 10000 and now 75000 gives
                // 65000, which exceeds 60000. Otherwise checkIdle reevaluates the connection.
                RealtimeConnection idleConnection = (RealtimeConnection) target;
                idleConnection.idleTimer = null;
                idleConnection.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                if (idleConnection.isIdle() && currentTimeMillis > idleConnection.lastActivityTime + 60000) {
                    idleConnection.interrupt("connection_idle");
                    break;
                } else {
                    idleConnection.checkIdle();
                    break;
                }
            case 10:
                // Force-releases a wake lock whose timeout expired, while holding the lock's
                // monitor. releaseAcquisitions runs first. If the wake lock is still held, count
                // is forced to 1 so the following release starts from a count of 1.
                ManagedWakeLock wakeLock = (ManagedWakeLock) target;
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseAcquisitions();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.release();
                        }
                    }
                }
                break;
            case 11:
                // One frame of auto-scrolling, reposted with postOnAnimation for as long as it
                // should continue.
                ListAutoScroller autoScroller = (ListAutoScroller) target;
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    ScrollAnimator scroller = autoScroller.scroller;
                    // A pending reset restarts the ramp: start time and last time become now, stop
                    // time is cleared to -1, and stopValue becomes 0.5.
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = startTime;
                        scroller.stopTime = -1L;
                        scroller.lastTime = startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Continues while no stop time is set or the ramp-down period after it has not
                    // elapsed, and shouldAnimate agrees. Otherwise animating becomes false and the
                    // frame is not reposted.
                    if ((scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && autoScroller.shouldAnimate()) {
                        // On the first frame after a cancel request, a synthetic ACTION_CANCEL
                        // (action 3) is sent to the target view so it abandons any touch gesture
                        // in progress.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScroller.targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A lastTime of 0 means no start time was recorded, so there is no base to
                        // measure elapsed time from.
                        if (scroller.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(currentAnimationTime);
                        long scrollElapsed = currentAnimationTime - scroller.lastTime;
                        scroller.lastTime = currentAnimationTime;
                        // Scrolls by elapsed ms × 4v(1−v) × targetVelocity, truncated to int. The
                        // factor is 0 at v=0 and at v=1 and peaks at 1 when v=0.5. For example, 16
                        // ms at v=0.5 with targetVelocity 0.5 scrolls 8 pixels.
                        autoScroller.listView.scrollListBy((int) (scrollElapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocity));
                        autoScroller.targetView.postOnAnimation(this);
                    } else {
                        autoScroller.animating = false;
                    }
                }
                break;
            case 12:
                connect();
                break;
            case 13:
                // Body of the writer thread. It takes frames from the queue and writes them until
                // stopped or interrupted, then writes out the frames queued at that moment. An
                // IOException is reported to the handler, closes the socket if the connection is
                // in state 3, and stops the connection's threads. An InterruptedException simply
                // ends the task.
                FrameWriter frameWriter = (FrameWriter) target;
                try {
                    while (!frameWriter.stopped && !Thread.interrupted()) {
                        ByteBuffer buffer = frameWriter.queue.take();
                        frameWriter.channel.write(buffer);
                    }
                    // queued is read once before draining, so frames enqueued during the drain are
                    // not written here.
                    for (int index = 0, queued = frameWriter.queue.size(); index < queued; index++) {
                        ByteBuffer remaining = frameWriter.queue.take();
                        frameWriter.channel.write(remaining);
                    }
                } catch (IOException e13) {
                    WebSocketError writeError = new WebSocketError("IO Exception", e13);
                    SocketConnection owningConnection = frameWriter.client;
                    owningConnection.handler.dispatchRequest(writeError);
                    if (owningConnection.state == 3) {
                        owningConnection.closeSocket();
                    }
                    owningConnection.stopThreads();
                } catch (InterruptedException ignored) {
                }
                break;
            case 14:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                break;
            case 15:
                ((DragHelper) target).setDragState(0);
                break;
            case 16:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) target;
                // onDismiss is called only when a dialog exists.
                if (dialogFragment.getDialog() != null) dialogFragment.onDismiss(dialogFragment.getDialog());
                break;
            case 17:
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                fragment.startPostponedEnterTransition();
                break;
            case 18:
                ((FragmentManager) target).executePendingTransactions();
                break;
            case 19:
                RequestManager glideTarget = (RequestManager) target;
                // Glide keeps the manager's lifecycle package-private, so it is read reflectively
                // to add the manager to it.
                try {
                    java.lang.reflect.Field lifecycle = RequestManager.class.getDeclaredField("lifecycle");
                    lifecycle.setAccessible(true);
                    ((Lifecycle) lifecycle.get(glideTarget)).addListener(glideTarget);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                break;
            case 20:
                ((zabq) target).onConnected(null);
                break;
            case 21:
                // Disconnects the client returned by zaf, with a message built from that client's
                // class name.
                com.google.android.gms.common.api.Api.Client apiClient = ((zabq) ((com.dexterous.flutterlocalnotifications.b_2) target).b).zaf();
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            case 22:
                ((zact) target).onConnectionFailed(new ConnectionResult(4));
                break;
            case 23:
                ((StateHandler) ((MultiAdapter) target).target).onState(3);
                break;
            case 24:
                ReferenceCleaner cleaner = (ReferenceCleaner) target;
                cleaner.getClass();
                // Runs until the thread is interrupted; the interrupt is re-flagged and the loop ends.
                while (true) {
                    try {
                        // remove blocks until a reference is enqueued, and each reference is
                        // passed to clean in turn.
                        cleaner.clean((TrackedReference) ((ReferenceQueue) cleaner.queue).remove());
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 25:
                // Rebuilds the toolbar menu from the window callback. Item-change dispatch is
                // paused while the menu is cleared and refilled, and it is resumed in the finally
                // block even if a callback throws. If onCreatePanelMenu or onPreparePanel returns
                // false, the menu is left empty.
                ToolbarBar toolbarBar = (ToolbarBar) target;
                Window.Callback panelCallback = toolbarBar.windowCallback;
                Menu menu = toolbarBar.getMenu();
                // Only a MenuBuilder supports pausing dispatch. Other Menu types are rebuilt
                // without pausing.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    if (!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    break;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            case 26:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                animatedDrawable.update(true);
                // Invalidation follows the update so that a redraw is requested after the
                // drawable's state has changed.
                animatedDrawable.invalidateSelf();
                break;
            case 27:
                IOException timeoutException = new IOException("TIMEOUT");
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                // trySetException returns false when the task has already completed, so the
                // message is logged only when this timeout actually ended the task.
                if (taskCompletionSource.trySetException(timeoutException)) {
                    Log.w("Rpc", "No response");
                }
                break;
            case 28:
                PressableView pressableView = (PressableView) target;
                pressableView.pendingAction = null;
                pressableView.drawableStateChanged();
                break;
            default:
                ((Toolbar) target).showOverflowMenu();
                break;
        }
    }

    /**
     * Sets target and kind together. kind is not range-checked, so an unknown value reaches the
     * default branch.
     */
    public TaskRunnable(Object target, int k) {
        this.kind = k;
        this.target = target;
    }

    /**
     * Fixes kind 5, so run resumes uploads on the alarm's service.
     */
    public TaskRunnable(UploadAlarm alarm, boolean flag) {
        this.kind = 5;
        this.target = alarm;
    }

    /**
     * Fixes kind 7, so run performs the service startup sequence on this service.
     */
    public TaskRunnable(MeasurementService service, ServiceArgs args) {
        this.kind = 7;
        this.target = service;
    }
}
