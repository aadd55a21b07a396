/*
 * Packs many unrelated callbacks into one class: each instance holds an integer tag and two
 * captured objects, and each interface method casts those objects to the types its case expects.
 * onResult, resolve, execute and onComplete switch on the tag to pick a case. apply, b,
 * handleReply, onFailure and onUPIAppsFetched read first and second the same way whatever the tag.
 * The cases cover auth listener registration, loading stored events with their metadata, deleting
 * payment rows, traced component resolution, channel replies, task results sent to a Result,
 * location failures and UPI app lists. A caller must pair each tag with objects of the cast types,
 * or a ClassCastException follows when the callback fires.
 */
package bridge;

import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.Log;

import api.ApiError;
import api.ReplyCallback;
import api.ResponseMessage;

import authdata.AuthData;

import authinternal.AuthProvider;
import authinternal.ComponentContainer;
import authinternal.RefreshScheduler;
import refresh.TokenRefresher;

import builders.ContextBuilder;

import messaging.Result;

import com.cashfree.pg.base.d_2;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import components.Component;
import components.ComponentFactory;
import components.Holder;

import conversion.ResultMapper;

import firebaseapp.AppInstance;

import database.DatabasePlugin;
import database.PluginException;

import dberrors.DatabaseError;
import dberrors.ErrorCodes;

import errors.ChannelErrors;

import eventstore.EventStore;
import eventstore.Metadata;
import eventstore.PersistedEvent;
import eventstore.StoreConfig;
import eventstore.StoreFunction;

import exceptions.ExceptionMapper;

import inappreview.ReviewFlowHandler;

import inject.Provider;
import inject.ProviderCallback;

import location.LocationHandler;

import messaging.MethodCall;
import messaging.Reply;

import metrics.DropReason;

import app.payment.PaymentServiceHolder;

import priorities.Priority;

import models.PaymentEvent;

import reporting.EventReporter;

import authplugin.TaskResultCallback;

import review.ReviewInfo;

import runnables.TaggedRunnable;

import scheduling.EventUploader;

import analyticsdb.DatabaseHelper;
import listeners.ListenerEntry;

import sync.CriticalSection;

import sync.SessionListener;

import transport.EventInternal;
import transport.TransportContext;

import app.version.LibraryVersion;
import versions.VersionExtractor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TaggedCallback implements CFUPIUtil.UPIAppsCallback, ProviderCallback, OnFailureListener, d_2, OnCompleteListener, CriticalSection,
        StoreFunction, Reply, ComponentFactory {
    /**
     * Stores the tag and both objects without checking them; nothing is cast until a callback
     * method runs, so a mismatched pair fails only at that point.
     */
    public TaggedCallback(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * The tag values handled by name are 1, 5, 7, 10, 11 and 13; in a switching method any other
     * value falls to its default branch.
     */
    public final int tag;
    /**
     * What first and second hold depends on the method and tag. For example, they are an executor
     * and a session listener in the default branch of onResult, and a MethodCall and a Result when
     * the two-argument constructor builds the instance.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onResult(Provider p0) {
        // Tag 1 fans one provider result out to two callbacks, first and then second; if the first
        // throws, the second is not reached.
        switch (tag) {
            case 1: {
                ((ProviderCallback) first).onResult(p0);
                ((ProviderCallback) second).onResult(p0);
                return;
            }
            default: {
                // In the default branch, first and second build a ListenerEntry that is registered
                // on the auth object, and the token refresh scheduler is then kept in step with
                // the number of registered listeners.
                ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) first;
                SessionListener notifier = (SessionListener) second;
                AuthProvider authProvider = (AuthProvider) p0.get();
                ListenerEntry listener = new ListenerEntry(executor, notifier);
                // The provider from p0 must be a FirebaseAuth; if p0 held null, getClass on the
                // next line throws NullPointerException.
                FirebaseAuth auth = (FirebaseAuth) authProvider;
                auth.getClass();
                // The listener is added before the count is read below, so size already includes
                // it.
                auth.c.add(listener);
                // The scheduler is created lazily while holding the auth object's lock, so
                // concurrent registrations share one instance; checkNotNull throws if the auth
                // object has no app.
                RefreshScheduler scheduler; synchronized (auth) {
                    if (auth.x == null) {
                        AppInstance app = auth.a;
                        Preconditions.checkNotNull(app);
                        auth.x = new RefreshScheduler(app);
                    }
                    scheduler = auth.x;
                }

                // Compares the new listener count with the scheduler's last known count. Going
                // from zero to some starts refreshing unless the scheduler is suspended, and going
                // to zero cancels the pending refresh runnable. Example: a first registration
                // gives size 1 against a count of 0, so the refresh is scheduled; a second gives
                // size 2 against a count of 1, so neither branch runs.
                int size = auth.c.size();
                if (size > 0 && scheduler.listenerCount == 0) {
                    scheduler.listenerCount = size;
                    if (scheduler.listenerCount > 0 && !scheduler.suspended) {
                        scheduler.refreshTask.schedule();
                    }
                } else if (size == 0 && scheduler.listenerCount != 0) {
                    TokenRefresher refreshTask = scheduler.refreshTask; refreshTask.handler.removeCallbacks(refreshTask.refreshRunnable);
                }

                // The stored count is updated after both branches, so the next registration
                // compares against it.
                scheduler.listenerCount = size;
                return;
            }
        }
    }

    @Override
    public final Object apply(Object p0) {
        // Loads up to one batch of stored events for a transport context, tops it up from the same
        // backend's other priorities, then attaches each event's metadata rows. p0 is the database
        // the function runs against.
        SQLiteDatabase database = (SQLiteDatabase) p0;
        EventStore store = (EventStore) first;
        StoreConfig config = store.config;
        int count = config.loadBatchSize;
        TransportContext context = (TransportContext) second;
        // The requested context is queried first, with the full batch size as its limit.
        ArrayList events = store.loadEvents(database, context, count);
        Priority[] priorities = Priority.values();

        // Remaining room is filled from every other priority in declaration order, reusing the
        // backend name and extras. Example: with a batch size of 50 and 30 events already loaded,
        // the next priority is asked for at most 20, and once the total reaches 50 the loop stops.
        for (Priority priority : priorities) {
            if (priority != context.priority) {
                int loaded = events.size();
                count = config.loadBatchSize - loaded;
                if (count <= 0) {
                    break;
                }

                ContextBuilder builder = TransportContext.builder();
                builder.setBackendName(context.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }

                builder.priority = priority;
                builder.extras = context.extras;
                events.addAll(store.loadEvents(database, builder.build(), count));
            }
        }

        HashMap metadataById = new HashMap();
        // Builds a comma-separated id list such as event_id IN (3,7,9) from the numeric ids of the
        // loaded events; count is reused here as the index.
        StringBuilder selection = new StringBuilder("event_id IN (");

        for (count = 0; count < events.size(); count++) {
            selection.append(((PersistedEvent) events.get(count)).id);
            if (count < events.size() - 1) {
                selection.append(',');
            }
        }

        selection.append(')');

        String where = selection.toString();
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, where, null, null, null, null);
        try {
            // Groups metadata rows into one set per event id, creating the set on the first row
            // seen for that id.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set metadataSet = (Set) metadataById.get(eventId);
                if (metadataSet == null) {
                    metadataSet = new HashSet();
                    metadataById.put(eventId, metadataSet);
                }

                metadataSet.add(new Metadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            cursor.close();
        }

        // Events that have metadata are rebuilt with those entries and replaced in place through
        // the iterator, which keeps the list order; events without rows are left unchanged.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent persisted = (PersistedEvent) iterator.next();
            if (!metadataById.containsKey(persisted.id)) {
                continue;
            }

            EventInternal.Builder eventBuilder = persisted.event.toBuilder();
            long id = persisted.id;

            for (Metadata metadata : (Set<Metadata>) metadataById.get(id)) {
                eventBuilder.addMetadata(metadata.name, metadata.value);
            }

            EventInternal rebuilt = eventBuilder.build(); iterator.set(new PersistedEvent(id, persisted.context, rebuilt));
        }

        return events;
    }

    @Override
    public final void b(Serializable p0) {
        // p0 is a Boolean; only true deletes anything, and false leaves the stored record in
        // place.
        Boolean result = (Boolean) p0;
        EventReporter reporter = (EventReporter) first;
        reporter.getClass();
        boolean success = result.booleanValue();
        if (success) {
            // Reaches the database helper through the reporter's store holder; these casts fail if
            // the holder contains other types.
            DatabaseHelper helper = (DatabaseHelper) ((PaymentServiceHolder) ((Holder) reporter.store).value).primary;
            SQLiteDatabase db = helper.getWritableDatabase();
            PaymentEvent record = (PaymentEvent) second;
            String[] args = new String[]{record.id};

            // The same record id is removed from all three event tables, and then the database is
            // closed.
            db.delete("PAYMENT_EVENT", "_id = ?", args);
            db.delete("USER_EVENT", "_id = ?", args);
            db.delete("USER_EXCEPTION", "_id = ?", args);
            db.close();
        }
    }

    @Override
    public final Object resolve(ComponentContainer p0) {
        // Tag 13 builds a library version entry from the name in first and a version that second
        // extracts from the container's Context.
        switch (tag) {
            case 13: {
                Context context = (Context) p0.get(Context.class);
                VersionExtractor extractor = (VersionExtractor) second;
                String version = extractor.extract(context);
                String name = (String) first;
                return new LibraryVersion(name, version);
            }
            default: {
                // In the default branch, the wrapped component's factory is called inside a trace
                // section named by first; endSection in finally closes the section even when the
                // factory throws.
                String sectionName = (String) first;
                Component component = (Component) second;
                try {
                    Trace.beginSection(sectionName);
                    ComponentFactory factory = component.factory;
                    return factory.resolve(p0);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public final Object execute() {
        switch (tag) {
            // Tag 7 deletes the stored events whose ids are in second. The statement is built and
            // run only when at least one id exists, and null is returned in both cases.
            case 7: {
                EventStore store = ((EventUploader) first).eventStore;
                store.getClass();

                Iterable ids = (Iterable) second;
                Iterator idIterator = ids.iterator();
                boolean hasIds = idIterator.hasNext();
                if (hasIds) {
                    StringBuilder statement = new StringBuilder("DELETE FROM events WHERE _id in ");
                    String idList = EventStore.toIdList(ids);
                    statement.append(idList);
                    String sql = statement.toString();
                    store.getDatabase().compileStatement(sql).execute();
                }

                return null;
            }
            default: {
                // In the default branch, second maps a string key to an Integer count, and each
                // pair is recorded in the uploader's metrics store as that many drops with reason
                // INVALID_PAYLOD.
                EventUploader uploader = (EventUploader) first;
                uploader.getClass();

                Set entries = ((HashMap) second).entrySet();
                Iterator entryIterator = entries.iterator();

                while (entryIterator.hasNext()) {
                    Object next = entryIterator.next();
                    Map.Entry entry = (Map.Entry) next;
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventStore store = uploader.metricsStore;
                    store.recordDropped(count, reason, key);
                }

                return null;
            }
        }
    }

    @Override
    public final void handleReply(Object p0) {
        // Decodes a channel reply. A list longer than one element is an error triple of code,
        // message and details at indexes 0 to 2, and a one-element list holds the success value.
        // Anything that is not a list is treated as a connection failure on the channel named by
        // second.
        boolean isList = p0 instanceof List;
        ReplyCallback callback = (ReplyCallback) first;
        if (isList) {
            List list = (List) p0;
            int size = list.size();
            if (size > 1) {
                String code = (String) list.get(0);
                String message = (String) list.get(1);
                Object details = list.get(2);
                ApiError error = new ApiError(code, message, details);
                callback.error(error);
            } else {
                Object value = list.get(0);
                // A null value for a non-null return becomes a null-error instead of a success
                // with null.
                if (value == null) {
                    String nullCode = "null-error";
                    Object nullMessage = "Flutter api returned null value for non-null return value.";

                    ApiError nullError = new ApiError(nullCode, (String) nullMessage, "");
                    callback.error(nullError);
                } else {
                    ResponseMessage response = (ResponseMessage) list.get(0);
                    callback.success(response);
                }
            }
        } else {
            String channelName = (String) second;
            ApiError connectionError = ChannelErrors.createConnectionError(channelName);
            callback.error(connectionError);
        }
    }

    @Override
    public final void onComplete(Task p0) {
        Object firstValue = first; Object secondValue = second;
        switch (tag) {
            case 5: {
                // Tag 5 reports a review-flow request, and on success the returned ReviewInfo is
                // kept on the handler. Both outcomes go through result.success as true or false,
                // so this branch never sends the caller an error.
                boolean successful = p0.isSuccessful();
                ReviewFlowHandler handler = (ReviewFlowHandler) firstValue;
                handler.getClass();
                String logTag = "InAppReviewPlugin";
                Result result = (Result) secondValue;
                if (successful) {
                    Object successMessage = "onComplete: Successfully requested review flow";
                    Log.i(logTag, (String) successMessage);
                    Object reviewInfo = p0.getResult();
                    handler.reviewInfo = (ReviewInfo) reviewInfo;
                    Boolean requested = Boolean.TRUE;
                    result.success(requested);
                } else {
                    Object failureMessage = "onComplete: Unsuccessfully requested review flow";
                    Log.w(logTag, (String) failureMessage);
                    Boolean requested = Boolean.FALSE;
                    result.success(requested);
                }

                return;
            }
            case 10: {
                // Tag 10 passes the AuthData captured in second, not the task's own result,
                // through ResultMapper on success; on failure it maps the task's exception.
                boolean successful = p0.isSuccessful();
                TaskResultCallback callback = (TaskResultCallback) firstValue;
                if (successful) {
                    AuthData data = (AuthData) secondValue;
                    callback.success(ResultMapper.toResult(data));
                } else {
                    Exception exception = p0.getException();
                    callback.error(ExceptionMapper.fromException(exception));
                }

                return;
            }
            default: {
                // The default branch serves the tag 11 instance from the two-argument constructor:
                // first is the MethodCall and second the Result, and a successful task forwards
                // its result unchanged.
                HashMap databases = DatabasePlugin.databases;
                Result result = (Result) secondValue;
                boolean successful = p0.isSuccessful();
                if (successful) {
                    result.success(p0.getResult());
                } else {
                    // Failures are turned into a PluginException. One that already is a
                    // PluginException passes through, and a DatabaseError is mapped by its error
                    // code. Anything else is logged with the method name and wrapped by its
                    // message, or by a null message when the task gave no exception.
                    Throwable exception = p0.getException();
                    PluginException error;
                    if (exception instanceof PluginException) {
                        error = (PluginException) exception;
                    } else if (exception instanceof DatabaseError) {
                        DatabaseError databaseError = (DatabaseError) exception;
                        int code = PluginException.defaultCode;
                        error = PluginException.fromCode(ErrorCodes.codeOf(databaseError));
                    } else {
                        Log.e("firebase_database", "An unknown error occurred handling native method call " + ((MethodCall) firstValue).method, exception);
                        if (exception == null) {
                            error = PluginException.fromMessage(null);
                        } else {
                            int code = PluginException.defaultCode;
                            error = PluginException.fromMessage(exception.getMessage());
                        }
                    }
                    // The code, message and details of the PluginException become the three parts
                    // of the Result error.
                    result.error(error.code, error.message, error.details);
                }

                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception p0) {
        // handler.getClass throws NullPointerException if first is null, before any result is
        // sent.
        LocationHandler handler = (LocationHandler) first; handler.getClass();

        boolean resolvable = p0 instanceof ResolvableApiException;
        Result result = (Result) second;
        // Resolvable failures are handled by status code. Code 6 starts the resolution flow on the
        // handler's activity with request code 4097 and reports an error only if the intent cannot
        // be sent. Code 8502 reports location services as disabled. Any other status code sends
        // nothing to result here.
        if (resolvable) {
            ResolvableApiException exception = (ResolvableApiException) p0;
            int statusCode = exception.getStatusCode();
            switch (statusCode) {
                case 6: {
                    try {
                        exception.startResolutionForResult(handler.activity, 4097);
                    } catch (IntentSender.SendIntentException e) {
                        result.error("SERVICE_STATUS_ERROR", "Could not resolve location request", null);
                    }
                    break;
                }
                case 8502: {
                    String disabledCode = "SERVICE_STATUS_DISABLED";
                    String disabledMessage = "Failed to get location. Location services disabled";

                    result.error(disabledCode, disabledMessage, null);
                    break;
                }
            }
        } else {
            // A failure that is not resolvable is always reported as a generic service status
            // error.
            String errorCode = "SERVICE_STATUS_ERROR";
            String errorMessage = "Unexpected error type received";

            result.error(errorCode, errorMessage, null);
        }
    }

    @Override
    public final void onUPIAppsFetched(ArrayList p0) {
        // Converts each fetched UPI app to a map on the calling thread. It then posts a tag 1
        // TaggedRunnable carrying the Result and the list to the plugin's mainHandler, so the
        // reply runs on that handler's thread.
        PaymentPlugin plugin = (PaymentPlugin) first;
        plugin.getClass();
        ArrayList apps = new ArrayList();
        for (CFUPIApp app : (ArrayList<CFUPIApp>) p0) {
            apps.add(app.toMap());
        }
        plugin.mainHandler.post(new TaggedRunnable(1, (Result) second, apps));
    }

    /**
     * Builds the tag 11 instance, whose onComplete default branch reads first as the MethodCall
     * and second as the Result.
     */
    public TaggedCallback(Result second, MethodCall first) {
        tag = 11;
        this.second = second;
        this.first = first;
    }
}
