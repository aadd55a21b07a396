/*
 * Adapts one object to many callback interfaces. Each constructor fixes an integer type and stores
 * a target, and each interface method casts target to the kind it expects and forwards the call.
 * The roles span RecyclerView child and cache bookkeeping, layout bounds, analytics logging and
 * error events, a credential service call, tree reduction, content-provider queries, content-info
 * building, accessibility messages, swipe dismissal, WebView boundary forwarding, message
 * transport and a cursor method channel. Nothing checks that a method matches the role, so calling
 * a method on an instance built for another role fails with a ClassCastException or
 * NullPointerException. Only reduce reads type to branch; elsewhere the runtime type of target
 * decides the behavior.
 */
package app.version;

import fido.PublicKeyCredentialCreationOptions;

import recyclerview.LayoutManager;
import recyclerview.LayoutParams;
import recyclerview.Recycler;
import recycler.BoundsCallback;
import recyclerview.RecyclerViewHolder;
import recyclerview.UpdateOp;


import app.analytics.AnalyticsHost;
import app.analytics.ErrorEventListener;
import app.analytics.EventSink;
import app.analytics.Flag;
import app.analytics.FlagFactory;
import app.analytics.Logger;
import app.analytics.MeasurementService;
import app.analytics.RequestListener;
import app.analytics.Task;

import connection.AppCheckCore;

import provider.ProviderClient;

import data.AppCheckController;
import messaging.Reply;
import data.ResultListener;
import data.Resolver;
import data.ValueKey;

import tree.KeyLookup;
import tree.Reducer;

import compat.ContentInfoBuilder;
import compat.ContentInfoCompat;

import accessibility.LegacyCallback;
import accessibility.ModernCallback;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import snapshot.Payload;

import app.bridge.MultiTypeHandler;

import messaging.BinaryMessenger;
import messaging.MessageHandler;
import messaging.MessageProvider;
import messaging.MethodCall;
import messaging.ReplyHandler;
import messaging.Result;
import messaging.StreamHandler;
import messaging.TaskRequest;

import com.google.android.material.resources.CancelableFontCallback.ApplyFont;

import cursor.CursorController;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;
import swipe.SwipeDirection;

import content.ContentInfoHelper;

import prefs.EncryptedPreferences;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import semantics.AccessibilityHolder;

import androidx.webkit.internal.WebViewProviderFactory;

import inject.ContextAware;
import inject.ContextProvider;

import callback.TaskCallback;
import callback.TaskFactory;

import observe.Observer;

import engine.Transport;

import com.google.android.material.internal.CollapsingTextHelper;

import scope.Owner;

import com.google.android.gms.common.internal.Preconditions;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;

import recyclerview.RecyclerView;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;

import io.flutter.view.AccessibilityBridge;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Multi-purpose callback: {@link #type} selects the role and {@link #target} holds the object it
 * works on.
 */
public class Dispatcher
implements RemoteCall,
BoundsCallback,
zzv,
ErrorEventListener,
RequestListener,
Reducer,
ProviderClient,
ResultListener,
Observer,
AccessibilityViewCommand,
ContentInfoBuilder,
MessageProvider,WebViewProviderFactory,ContextAware,ApplyFont,BinaryMessenger,StreamHandler
 {
    public static volatile Dispatcher instance;
    /**
     * Fixed at construction. Only reduce branches on it (12 and 14, with anything else taking the
     * default path); the other roles rely on the runtime type of target.
     */
    public final int type;

    /**
     * Each method casts this to its own expected type. The (int, boolean) constructor leaves it
     * null, so most forwarding methods then throw.
     */
    public Object target;

    /**
     * Sets only the type; target stays null until it is assigned from outside.
     */
    public Dispatcher(int type, boolean ignored){
        this.type = type;
    }

    /**
     * Only a string of exactly one character is mapped through FlagFactory, so "x" maps via 'x'.
     * Null, empty or longer input such as "xy" yields Flag.UNINITIALIZED. The resulting Flag
     * becomes the target of a type 8 instance.
     */
    public static Dispatcher fromString(String value) {
        Flag flag;
        flag = (!TextUtils.isEmpty(value) && value.length() <= 1 ?
                FlagFactory.fromChar(value.charAt(0)) : Flag.UNINITIALIZED);
        return new Dispatcher(flag, 8);
    }

    /**
     * Locks the set itself while wrapping it. The result is a read-only view over target, so later
     * changes to the set show through it.
     */
    public Set getSnapshot() {
        HashSet set = (HashSet)target;
        synchronized (set) {
            return Collections.unmodifiableSet((HashSet)target);
        }
    }

    /**
     * Marks every attached and cached holder whose position lies in [positionStart, positionStart
     * + itemCount); for example, start 3 and count 2 cover positions 3 and 4 only. Attached
     * holders keep their slot and collect the payload, while cached ones in range are recycled.
     * Views without a holder and ignored holders are skipped.
     */
    public void notifyItemRangeChanged(Object payload, int positionStart, int itemCount) {
        RecyclerView rv = (RecyclerView)target;
        int childCount = rv.mChildHelper.getUnfilteredChildCount();
        int positionEnd = positionStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View child = rv.mChildHelper.getUnfilteredChildAt(i);
            RecyclerViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            if (holder == null || holder.shouldIgnore()) continue;
            if (holder.mPosition >= positionStart && holder.mPosition < positionEnd) {
                // Flag 2 goes on every holder in range, with or without a payload.
                holder.addFlags(2);
                // A null payload sets flag 1024, and once that flag is set, later payloads for the
                // holder are dropped instead of queued.
                if (payload == null) {
                    holder.addFlags(1024);
                } else if ((holder.mFlags & 1024) == 0) {
                    // The payload list and its read-only view are created together on first use,
                    // so both fields stay in step.
                    if (holder.mPayloads == null) {
                        holder.mPayloads = new ArrayList<>();
                        holder.mUnmodifiedPayloads = Collections.unmodifiableList(holder.mPayloads);
                    }
                    holder.mPayloads.add(payload);
                }
                ((LayoutParams)child.getLayoutParams()).mInsetsDirty = true;
            }
        }
        Recycler recycler = rv.mRecycler;
        ArrayList<RecyclerViewHolder> cachedViewHolders = recycler.mCachedViews;
        // Walks the cache from the end, so if recycling removes entry i, the indices still to
        // visit are unchanged.
        for (int i = cachedViewHolders.size() - 1; i >= 0; i--) {
            RecyclerViewHolder holder = cachedViewHolders.get(i);
            if (holder == null) continue;
            int pos = holder.mPosition;
            if (pos < positionStart || pos >= positionEnd) continue;
            holder.addFlags(2);
            recycler.recycleCachedViewAt(i);
        }
        rv.mItemsChanged = true;
    }

    /**
     * Shifts every holder at or after positionStart up by itemCount. For example, inserting 2 at 5
     * moves a holder at 5 to 7 and one at 8 to 10, while one at 4 stays. Attached holders pass
     * false as the second offset argument and cached ones pass true.
     */
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView rv = (RecyclerView)target;
        int childCount = rv.mChildHelper.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            RecyclerViewHolder holder = RecyclerView.getChildViewHolderInt(rv.mChildHelper.getUnfilteredChildAt(i));
            if (holder == null || holder.shouldIgnore()) continue;
            if (holder.mPosition >= positionStart) {
                holder.offsetPosition(itemCount, false);
                // Set only when at least one attached holder actually shifted.
                rv.mState.mStructureChanged = true;
            }
        }
        Recycler recycler = rv.mRecycler;
        ArrayList<RecyclerViewHolder> cachedViewHolders = recycler.mCachedViews;
        int cachedCount = cachedViewHolders.size();
        for (int i = 0; i < cachedCount; i++) {
            RecyclerViewHolder holder = cachedViewHolders.get(i);
            if (holder == null || holder.mPosition < positionStart) continue;
            holder.offsetPosition(itemCount, true);
        }
        rv.requestLayout();
        rv.mItemsAddedOrRemoved = true;
    }

    /**
     * Updates positions for a single-item move across the inclusive span between the two
     * positions. The moved holder jumps by toPosition - fromPosition, and every other holder in
     * the span shifts one step toward the vacated slot. Moving 2 to 5 gives span 2..5: holder 2
     * becomes 5 and holders 3, 4, 5 become 2, 3, 4. Moving 5 to 2 turns holder 5 into 2 and
     * holders 2, 3, 4 into 3, 4, 5.
     */
    public void notifyItemMoved(int fromPosition, int toPosition) {
        RecyclerView rv = (RecyclerView)target;
        int positionStart;
        int positionEnd;
        int childCount = rv.mChildHelper.getUnfilteredChildCount();
        // Defaults to +1 for a backward move; a forward move flips it to -1.
        int inBetweenOffset = 1;
        if (fromPosition < toPosition) {
            positionStart = fromPosition;
            positionEnd = toPosition;
            inBetweenOffset = -1;
        } else {
            positionStart = toPosition;
            positionEnd = fromPosition;
        }
        for (int i = 0; i < childCount; i++) {
            RecyclerViewHolder holder = RecyclerView.getChildViewHolderInt(rv.mChildHelper.getUnfilteredChildAt(i));
            if (holder == null) continue;
            int pos = holder.mPosition;
            // Both ends are inclusive, unlike the half-open range in notifyItemRangeChanged.
            if (pos < positionStart || pos > positionEnd) continue;
            if (holder.mPosition == fromPosition) {
                holder.offsetPosition(toPosition - fromPosition, false);
            } else {
                holder.offsetPosition(inBetweenOffset, false);
            }
            rv.mState.mStructureChanged = true;
        }
        Recycler recycler = rv.mRecycler;
        // Recomputes the same span for the cache pass, which applies identical offsets to cached
        // holders.
        if (fromPosition < toPosition) {
            positionStart = fromPosition;
            positionEnd = toPosition;
            inBetweenOffset = -1;
        } else {
            positionStart = toPosition;
            positionEnd = fromPosition;
        }
        ArrayList<RecyclerViewHolder> viewHolders = recycler.mCachedViews;
        int count = viewHolders.size();
        for (int i = 0; i < count; i++) {
            RecyclerViewHolder holder = viewHolders.get(i);
            if (holder == null) continue;
            int pos = holder.mPosition;
            if (pos < positionStart || pos > positionEnd) continue;
            if (holder.mPosition == fromPosition) {
                holder.offsetPosition(toPosition - fromPosition, false);
                continue;
            }
            holder.offsetPosition(inBetweenOffset, false);
        }
        rv.requestLayout();
        rv.mItemsAddedOrRemoved = true;
    }

    /**
     * Reports every action as not handled.
     */
    public boolean onPerformAction(int action, int command, Bundle arguments) {
        return false;
    }

    public AccessibilityNodeInfoCompat getDefaultViewHolder(int viewType) {
        return null;
    }

    /**
     * Only a null or empty origin is accepted. It is logged to the EventSink target as event
     * "_err" under origin "auto" with the current wall-clock time. Any other origin throws
     * IllegalStateException.
     */
    @Override
    public void logErrorEvent(String origin, String name, Bundle bundle) {
        if (TextUtils.isEmpty(origin)) {
            ((EventSink) target).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
        }
        else {
            throw new IllegalStateException("Unexpected call on client side");
        }
    }
    /**
     * Wraps the completion source in a TaskCallback and hands it, with the stored creation
     * options, to the client's service. The outcome arrives through that callback, not through a
     * return value.
     */
    @Override
    public void accept(Object clientObject, Object sourceObject) {
        try {
            zzp client = (zzp) clientObject;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
            TaskCallback taskCallback = new TaskCallback(taskCompletionSource);
            ((zzs) client.getService()).zzc(taskCallback, (PublicKeyCredentialCreationOptions) target);
        } catch (Throwable th) {
            // Any failure, including a failed cast, leaves through rethrow unchanged rather than
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Folds one key and value into the accumulator, with the path picked by type. Type 12 counts
     * keys absent from the target lookup: accumulator 3 with a null lookup gives 4, otherwise 3
     * stays. Type 14 resolves value as a Payload at the target key's child for key. Any other type
     * treats value as a Boolean; false delegates to the target reducer with a null value, and true
     * returns the accumulator untouched.
     */
    @Override
    public Object reduce(ValueKey key, Object value, Object accumulator) {
        switch (type) {
            case 12:
                Integer num = (Integer) accumulator;
                return ((KeyLookup) target).lookup(key) == null ?
                        num.intValue() + 1 : num.intValue();
            case 14:
                Payload payload = (Payload) value;
                return ((Resolver) accumulator).resolve(((ValueKey) target).child(key), payload);
            default:
                // A null value here throws on unboxing.
                boolean bool = ((Boolean) value).booleanValue();
                if (!bool) {
                    return ((Reducer) target).reduce(key, null, accumulator);
                }
                return accumulator;
        }
    }

    /**
     * Builds a fresh request on each call, which the Transport target turns into the returned task
     * queue.
     */
    @Override
    public Task buildRequest() {
        TaskRequest request = new TaskRequest();
        return ((Transport)target).makeTaskQueue(request);
    }

    /**
     * Builds the platform ContentInfo from the stored builder and wraps it, building anew on each
     * call.
     */
    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(new MultiTypeHandler(
                ((ContentInfo.Builder)target).build()));
    }


    /**
     * Stores the new token on the connection first, whether or not it is connected. When
     * connected, a non-null token is sent and a null token sends an "unappcheck" action instead.
     * While disconnected, nothing is sent.
     */
    @Override
    public void onTokenChanged(String token) {
        AppCheckController controller = (AppCheckController) target;
        controller.logger.debug(
                "App check token changed, triggering app check token refresh", null);
        AppCheckCore connection = controller.connection;
        Object[] args = new Object[0];
        connection.logger.debug("App check token refreshed.", null, args);
        connection.appCheckToken = token;
        if (connection.isConnected()) {
            if (token != null) {
                connection.sendAppCheckToken(false);
            } else {
                // Both checks restate what the enclosing branch and the assignment above already
                // established; a failure throws IllegalStateException.
                Preconditions.checkState(connection.isConnected(), "Must be connected to send unauth.");
                Preconditions.checkState(connection.appCheckToken == null, "App check token must not be set.");
                connection.sendAction("unappcheck", false, Collections.emptyMap(), null);
            }
        }
    }

    /**
     * Forwards every argument unchanged to the measurement service.
     */
    @Override
    public void onRequestFailed(String serverURL,int status, IOException e, byte[] data,
                                Map headers) {
        ((MeasurementService)target).handleResponse(serverURL, status, e, data, headers);
    }

    /**
     * Bounds run along the vertical axis, and the start is the top padding.
     */
    @Override
    public int getParentStart() {
        LayoutManager lm = (LayoutManager)target;
        return lm.getPaddingTop();
    }

    @Override
    public int getParentEnd() {
        // The end is height less bottom padding; for example, 800 with 16 bottom padding gives
        // 784.
        LayoutManager lm = (LayoutManager)target;
        return lm.mHeight - lm.getPaddingBottom();
    }

    /**
     * Adds the decoration inset and bottom margin below the view; for example, bottom 200, inset 4
     * and margin 8 give 212.
     */
    @Override
    public int getChildEnd(View child) {
        ViewGroup.MarginLayoutParams lp =
                (LayoutParams) child.getLayoutParams();
        return child.getBottom() +
                ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom + lp.bottomMargin;
    }

    /**
     * Mirrors getChildEnd above the view: top 100, inset 4 and margin 8 give 88.
     */
    @Override
    public int getChildStart(View child) {
        ViewGroup.MarginLayoutParams lp =
                (LayoutParams) child.getLayoutParams();
        return child.getTop() - (((LayoutParams) child.getLayoutParams()).mDecorInsets.top)
                - lp.topMargin;
    }


    @Override
    public View getChildAt(int index) {
        LayoutManager lm = (LayoutManager)target;
        return lm.getChildAt(index);
    }

    /**
     * Routes the op to the layout manager by cmd: 1 added, 2 removed, 4 updated and 8 moved, each
     * passing positionStart and itemCount. Any other cmd is ignored.
     */
    public void dispatchUpdate(UpdateOp updateOp) {
        int cmd = updateOp.cmd;
        RecyclerView rv = (RecyclerView)target;
        switch (cmd) {
            case 1: {
                rv.mLayout.onItemsAdded(updateOp.positionStart, updateOp.itemCount);
                break;
            }
            case 2: {
                rv.mLayout.onItemsRemoved(updateOp.positionStart, updateOp.itemCount);
                break;
            }
            case 4: {
                rv.mLayout.onItemsUpdated(updateOp.positionStart, updateOp.itemCount);
                break;
            }
            case 8: {
                // This is the last case, so the missing break has no effect.
                rv.mLayout.onItemsMoved(updateOp.positionStart, updateOp.itemCount);
            }
        }
    }

    public AccessibilityNodeInfoCompat getFallbackViewHolder(int viewType) {
        return null;
    }

    /**
     * Finds the attached view holder at the given position. A holder whose view is hidden is not
     * returned.
     */
    public RecyclerViewHolder findHiddenViewHolder(int position) {
        RecyclerView rv = (RecyclerView)target;
        final int childCount = rv.mChildHelper.getUnfilteredChildCount();
        RecyclerViewHolder hidden = null;
        for (int i = 0; i < childCount; i++) {
            final RecyclerViewHolder holder = RecyclerView.getChildViewHolderInt(rv.mChildHelper.getUnfilteredChildAt(i));
            // Removed holders never match. Among matches, the first visible one returns at once,
            // while a hidden match is only remembered.
            if (holder != null && !holder.isRemoved()
                    && holder.mPosition == position) {
                if (!((ArrayList)rv.mChildHelper.mHiddenViews).contains(holder.itemView)) {
                    return holder;
                } else {
                    hidden = holder;
                }
            }
        }
        if (hidden == null) {
            return null;
        }
        // A remembered match was hidden when found, so this check finds it still in the hidden
        // list and yields null.
        if (((ArrayList)rv.mChildHelper.mHiddenViews).contains(hidden.itemView)) {
            return null;
        }
        return hidden;
    }

    /**
     * Chooses a logger from the level's ordinal: 0 debug, 1 an error logger, 3 verbose, 4 a
     * warning logger, and any other ordinal info. For error and warning, serviceSide takes
     * precedence over internal; for example, ordinal 4 with serviceSide false and internal true
     * picks internalWarning.
     */
    @Override
    public void zza(com.google.android.gms.internal.measurement.zzs level, String format, List args, boolean serviceSide,
            boolean internal) {
        Logger logger;
        int ordinal = level.ordinal();
        Owner owner = (AnalyticsHost)target;
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (serviceSide) {
                    logger = owner.zzj().serviceError;
                } else if (internal) {
                    logger = owner.zzj().internalError;
                } else {
                    logger = owner.zzj().error;
                }
            } else if (ordinal != 3) {
                if (ordinal != 4) {
                    logger = owner.zzj().info;
                } else if (serviceSide) {
                    logger = owner.zzj().serviceWarning;
                } else if (internal) {
                    logger = owner.zzj().internalWarning;
                } else {
                    logger = owner.zzj().warning;
                }
            } else {
                logger = owner.zzj().verbose;
            }
        } else {
            logger = owner.zzj().debug;
        }
        // Only one to three arguments are passed along. An empty list, or one longer than three,
        // logs the bare format and drops every argument.
        int size = args.size();
        if (size == 1) {
            logger.log(format, args.get(0));
        } else if (size == 2) {
            logger.log(format, args.get(0), args.get(1));
        } else if (size != 3) {
            logger.log(format);
        } else {
            logger.log(format, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * General constructor for roles whose target is supplied ready-made.
     */
    public Dispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    /**
     * Type 1 stores the options that accept passes to the service; the factory is not kept.
     */
    public Dispatcher(TaskFactory factory,PublicKeyCredentialCreationOptions options){
        type = 1;
        target = options;
    }

    /**
     * Type 6 picks the preference store from a boolean in the app's manifest meta-data. It
     * defaults to the encrypted store when the key, the meta-data or the package info is missing.
     */
    public Dispatcher(Context paramContext, String prefName){
        type = 6;
        boolean flag = true;
        try {
            Bundle metaData = paramContext.getPackageManager().getApplicationInfo(paramContext.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                flag = metaData.getBoolean("cashfree_pg_core_encrypt_pref_enabled", true);
            }
        } catch (PackageManager.NameNotFoundException e) {
            flag = true;
        }
        try {
            if(flag){
                target = new EncryptedPreferences(paramContext, prefName);
            }else{
                target = new MultiTypeHandler(paramContext, prefName);
            }
        } catch (Exception e) {
            target = new MultiTypeHandler(paramContext, prefName);
        }
    }
    /**
     * Every type except 23 gets an empty HashSet as target, which getSnapshot reads. Type 23
     * leaves the switch and picks ModernCallback on API 26 and above or LegacyCallback below, each
     * given this instance.
     */
    public Dispatcher(int paramInt){
        type = paramInt;
        switch (paramInt) {
            default:
                target = new HashSet();
                return;
            case 23:
        }
        if (Build.VERSION.SDK_INT >= 26) {
            target = new ModernCallback(this);
        } else {
            target = new LegacyCallback(this);
        }
    }
    /**
     * Type 17 stores the acquired client, which may be null; close and queryContent tolerate that
     * by returning early.
     */
    public Dispatcher(Context paramContext, Uri uri) {
        type = 17;
        target = paramContext.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Type 22 stores the builder that the setters and build act on.
     */
    public Dispatcher(ClipData paramClipData, int flag){
        type = 22;
        target = ContentInfoHelper.createBuilder(paramClipData, flag);
    }

    /**
     * Reads a map with "type" and optional "data" and "nodeId". The reply gets null after the
     * switch, including when no handler is set or the type is unrecognized.
     */
    @Override
    public void onAccessibilityMessage(Object message, Reply reply) {
        AccessibilityHolder holder = (AccessibilityHolder) target;
        if (holder.handler != null) {
            HashMap messageMap = (HashMap) message;
            String string = (String) messageMap.get("type");
            HashMap<String, Object> hashMap2 = (HashMap<String, Object>) messageMap.get("data");
            // Throws NullPointerException before the switch when "type" is missing.
            string.getClass();
            switch (string) {
                case "focus":
                    // Focus, tap and long press each send an event with their own type code for
                    // nodeId; a missing nodeId sends nothing.
                    Integer n = (Integer) messageMap.get("nodeId");
                    if (n != null) {
                        holder.handler.a.sendAccessibilityEvent(n, 8);
                    }
                    break;
                case "tap":
                    Integer n2 = (Integer) messageMap.get("nodeId");
                    if (n2 != null) {
                        holder.handler.a.sendAccessibilityEvent(n2, 1);
                    }
                    break;
                case "longPress":
                    Integer n3 = (Integer) messageMap.get("nodeId");
                    if (n3 != null) {
                        holder.handler.a.sendAccessibilityEvent(n3, 2);
                    }
                    break;

                case "tooltip": {
                    // "data" is read only for tooltip and announce, so those two need it present;
                    // a missing "message" does nothing.
                    final String string2 = (String) hashMap2.get("message");
                    if (string2 != null) {
                        io.flutter.view.a_2 handler = holder.handler;
                        // On API 28 and above, only the handler is null-checked and no event is
                        // sent. Below that, a new event carrying the text goes out through the
                        // bridge.
                        if (Build.VERSION.SDK_INT >= 28) {
                            handler.getClass();
                        } else {
                            AccessibilityBridge bridge = handler.a;
                            final AccessibilityEvent event = bridge.obtainAccessibilityEvent(0, 32);
                            event.getText().add(string2);
                            bridge.sendAccessibilityEvent(event);
                        }
                    }
                    break;
                }

                case "announce": {
                    String text =(String) hashMap2.get("message");
                    if (text != null) {
                        holder.handler.a.rootAccessibilityView
                                .announceForAccessibility((CharSequence) text);
                    }
                    break;
                }
            }
        }
        reply.handleReply(null);
    }

    /**
     * Returns the context's package name; a null name throws because the provided value must not
     * be null.
     */
    @Override
    public Object get() {
        String packageName = ((ContextProvider) target).context.getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each WebView factory method here calls the boundary object in target. All but
     * getWebViewFeatures cast the returned object to the support library interface through the
     * reflection util.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
    }

    /**
     * Returns the boundary's feature array directly.
     */
    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));
    }

    @Override
    public ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                ServiceWorkerControllerBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getServiceWorkerController());
    }

    @Override
    public TracingControllerBoundaryInterface getTracingController() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                TracingControllerBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getTracingController());
    }

    @Override
    public ProxyControllerBoundaryInterface getProxyController() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                ProxyControllerBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getProxyController());
    }

    /**
     * The three setters forward to ContentInfoHelper on the stored builder, so they shape the next
     * build.
     */
    @Override
    public void setExtras(final Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public void setLinkUri(final Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public void setFlags(final int n) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, n);
    }

    /**
     * Releases the provider client when present; a null client makes this a no-op.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Queries with the fixed selection "query = ?" and uses array2 as its arguments. A missing
     * client or a RemoteException yields null, and the RemoteException also logs a warning.
     */
    @Override
    public Cursor queryContent(final Uri uri, final String[] array, final String[] array2) {
        final ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, array, "query = ?", array2, null, null);
        }
        catch (RemoteException ex) {
            Log.w("FontsProvider", "Unable to query the content provider", (Throwable) ex);
            return null;
        }
    }

    /**
     * When the behavior allows dismissal, slides the view one width sideways, hides it, notifies
     * the listener and returns true. Otherwise it returns false and changes nothing.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        boolean canDismiss = behavior.canSwipeDismissView(view);
        int rtl = 0;
        if (canDismiss) {
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            int direction = SwipeDirection.of(behavior);
            // Moves left by the width when direction 0 meets right-to-left layout or direction 1
            // meets left-to-right, and right otherwise; for example, width 300, direction 1 and
            // LTR give -300.
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0
                    ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            OnDismissListener listener = behavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public void apply(Typeface typeface) {
        CollapsingTextHelper holder = (CollapsingTextHelper) target;
        // Cancels any pending font load first, so a late result cannot replace this typeface.
        // Compares by reference and recalculates only when the instance changes.
        holder.setCollapsedTypeface(typeface);
    }

    /**
     * Fire-and-forget send that passes no reply handler.
     */
    @Override
    public void sendMessage(String s, ByteBuffer byteBuffer) {
        ((Transport)target).send(s, byteBuffer,null);
    }

    @Override
    public void sendMessageWithReply(String s, ByteBuffer byteBuffer, ReplyHandler replyHandler) {
        ((Transport) target).send(s, byteBuffer, replyHandler);
    }

    /**
     * Forwards the given handler with a null task.
     */
    @Override
    public void clearMessageHandler(String s, MessageHandler messageHandler) {
        ((Transport)target).setMessageHandler(s, messageHandler,null);
    }

    @Override
    public void setMessageHandler(String s, MessageHandler messageHandler, Task task) {
                ((Transport)target).setMessageHandler(s, messageHandler, task);
    }

    /**
     * Acts only when the wrapped controller is set; without it, the call returns with no result at
     * all.
     */
    @Override
    public void onMethodCall(MethodCall methodCall, Result mResult) {
        if((CursorController)((MultiTypeHandler)target).target == null){
            return;
        }
        String method = methodCall.method;
        try {
            switch (method) {
                // Only "activateSystemCursor" is handled. Its "kind" argument goes to the
                // controller; success reports true and a controller exception reports an error.
                // Other methods return without calling mResult.
                case "activateSystemCursor":
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) methodCall.arguments;
                    String kind = (String) hashMap.get("kind");
                    try {
                        ((CursorController)((MultiTypeHandler)target).target).activate(kind);
                    } catch (Exception e) {
                        mResult.error("error",
                                "Error when setting cursors: " + e.getMessage(),
                                null);
                        return;
                    }
                    mResult.success(true);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            mResult.error("error",
                    "Unhandled error: " + e.getMessage(),
                    null);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable leaves as it is. The
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
