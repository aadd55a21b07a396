package app.payment;

import analyticsdb.DatabaseHelper;

import firebaseapp.AppInstance;

import authcore.AuthConfigException;
import authcore.RecaptchaClientFactory;
import authcore.RecaptchaState;
import authcore.StoredUser;
import authcore.StoredUserMetadata;
import authcore.UserInfoEntry;

import authmodel.AuthRequest;
import auth.TokenResult;
import authmodel.AuthUser;
import authmodel.PasskeyInfo;
import authmodel.PhoneFactor;
import authmodel.TotpFactor;


import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import androidx.core.content.ContextCompat;

import connection.Connection;
import connection.ConnectionDelegate;
import connection.ConnectionManager;

import constraint.ConstraintGroup;
import constraint.ConstraintSetHolder;
import androidx.constraintlayout.widget.ConstraintAttribute;

import database.DbError;
import database.QueryRef;
import database.SetValueTask;
import database.Snapshot;
import database.ValueListener;

import dbnode.ValueNormalizer;

import dbquery.QuerySpec;

import dbrepo.ConnectRunnable;
import dbrepo.Path;
import dbrepo.PathValidator;
import dbrepo.Repo;
import dbrepo.RepoHandle;
import dbrepo.SyncTree;
import dbrepo.ValueRegistration;
import dbrepo.WriteInfo;

import dbtree.Node;

import dbutil.DbExecutor;
import dbutil.TaskPair;
import dbutil.TaskSources;
import dbutil.Validation;

import models.UserEvent;

import exceptions.ExceptionRecord;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import limits.DurationLimit;
import limits.SizeLimit;


import logging.Logger;

import logtags.LogTag;

import mapmodel.MapFeature;
import mapmodel.OverlayHandle;
import mapmodel.OverlayOptions;

import mapsbridge.MapDelegate;
import mapsbridge.ProjectionDelegate;
import mapsbridge.UiSettingsDelegate;

import remote.UncheckedRemoteException;

import mapui.UiSettings;

import mapview.Projection;

import measurement.Flags;
import measurement.MeasurementComponent;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.RetryTask;
import androidx.browser.customtabs.CustomTabsIntent;
import measurement.TriggerCallback;
import measurement.TriggerRegistrar;
import measurement.TriggerUri;

import common.MethodCallHandler;
import messaging.Result;
import messaging.MethodCall;

import nodes.NodeFactory;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import recycler.BoundFlags;
import recycler.BoundsCallback;
import recycler.InfoRecord;
import recycler.PositionHolder;

import strings.Strings;

import tasks.TaskRunnable;

import kotlin.text.StringsKt;

import websocket.SocketConnection;
import websocket.WebSocketError;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.View;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.base.IPaymentService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFNativePaymentService;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadk;
import com.google.android.gms.internal.firebase_auth_api.zzads;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.android.gms.internal.firebase_auth_api.zzagm;
import com.google.android.gms.internal.firebase_auth_api.zzx;
import com.google.android.gms.internal.firebase_auth_api.zzzh;
import com.google.android.gms.internal.maps.zzal;
import com.google.android.gms.internal.maps.zzam;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.measurement.zzdp;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Shared holder whose behaviour depends on "type"; primary and secondary hold the per-type state.
public final class PaymentServiceHolder implements IPaymentService, Continuation, OnCompleteListener, ValueListener, TriggerCallback, MethodCallHandler, ConnectionDelegate {
    /**
     * Returned by getInstance; when it is null, getInstance throws instead of creating a holder.
     */
    public static PaymentServiceHolder instance;
    /**
     * Fixed at construction. persistWrite tests for 28, onComplete for 11 and then for 9; every
     * other value falls to the default branch of those switches.
     */
    public final int type;
    /**
     * Cast on each use to whatever the current job needs. It is not final because ensureCapacity
     * and the removeRange methods swap in a new int array.
     */
    public Object primary;
    /**
     * Second per-job slot, also cast on each use. getUiSettings fills it lazily, so it can be null
     * after construction.
     */
    public Object secondary;

    /**
     * The argument order differs from the four-argument constructor: the second argument lands in
     * secondary and the third in primary.
     */
    public PaymentServiceHolder(int type, Object secondary, Object primary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Synchronized on the class, so concurrent callers all see the same static field. It only
     * reads instance and never creates one, so a call before instance is assigned always ends in a
     * CFException.
     */
    public static synchronized PaymentServiceHolder getInstance() throws CFException {
        PaymentServiceHolder cfPaymentGatewayService = instance;
        if (cfPaymentGatewayService != null) {
            return cfPaymentGatewayService;
        } else {
            throw new CFException("CFPaymentGatewayService is not initialized. Please call CFPaymentGatewayService.initialize(context) to initialize the SDK.");
        }
    }

    /**
     * Counts only completed rows of perRow items. Trace for count 5, perRow 2: items 1 and 2 close
     * row 1, items 3 and 4 close row 2, and item 5 leaves countCols at 1. The final test 1 + 1 > 2
     * fails, so the result is 2 and the partial row is not added.
     */
    public static int countRows(int count, int perRow) {
        int countRows = 0;
        int countCols = 0;
        for (int i = 0; i < count; i++) {
            countCols++;
            if (countCols == perRow) {
                countRows++;
                countCols = 0;
            } else if (countCols > perRow) {
                countRows++;
                countCols = 1;
            }
        }
        // For a positive perRow, the loop resets countCols to 0 whenever it reaches perRow, so
        // this test adds a row only for a perRow below 1.
        return countCols + 1 > perRow ? countRows + 1 : countRows;
    }


    /**
     * Looks through the current tag's attributes for "id", resolves it to an int, then reads the
     * parser onward from that point and builds a ConstraintGroup from every constraint tag until
     * the end of the constraintset element or the document. The group is stored in the SparseArray
     * held in secondary under that id. Only the first id attribute is handled, because the
     * attribute loop breaks after it.
     */
    public void loadConstraintSet(Context context, XmlResourceParser xml) {
        ConstraintGroup constraints = new ConstraintGroup();
        int colsCount = xml.getAttributeCount();

        for (int index = 0; index < colsCount; index++) {
            String attribName = xml.getAttributeName(index);
            String value = xml.getAttributeValue(index);

            if (attribName != null
                    && value != null) {
                if ("id".equals(attribName)) {
                    int id;
                    // A value such as "@+id/start" keeps only the text after the slash, "start",
                    // and resolves it as an id resource in the app's package.
                    if (value.contains("/")) {
                        String resString = value.substring(value.indexOf('/') + 1);
                        id = context.getResources().getIdentifier(
                                resString, "id", context.getPackageName());
                    } else {
                        id = -1;
                    }

                    // A value with no slash drops its first character and parses the rest as an
                    // int. A one-character value leaves id at -1 and only logs an error, and a
                    // non-numeric remainder throws NumberFormatException, which nothing here
                    // catches.
                    if (id == -1) {
                        if (value.length() > 1) {
                            id = Integer.parseInt(value.substring(1));
                        } else {
                            Log.e("ConstraintLayoutStates", "error in parsing id");
                        }
                    }

                    int eventType;
                    try {
                        // Starts from the parser's current event rather than rewinding, so this
                        // single call uses up the whole constraint set body that follows the tag.
                        eventType = xml.getEventType();
                        ConstraintSetHolder curConstraint = null;

                        // Set to 1 at the closing constraintset tag so the loop stops before
                        // xml.next() reads past the set.
                        int hasProcessed = 0;
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            String tagValue;
                            switch (eventType) {
                                case XmlPullParser.START_DOCUMENT:
                                    // Note we are not in any tag yet
                                    xml.getName();
                                    break;
                                case XmlPullParser.START_TAG:
                                    tagValue = xml.getName();
                                    switch (tagValue) {
                                        case "Constraint":
                                            // Constraint and ConstraintOverride differ only in the
                                            // boolean passed to readConstraint: false here, true
                                            // for ConstraintOverride.
                                            curConstraint = ConstraintGroup.readConstraint(context, Xml.asAttributeSet(xml), false);
                                            break;
                                        case "ConstraintOverride":
                                            curConstraint = ConstraintGroup.readConstraint(context, Xml.asAttributeSet(xml), true);
                                            break;
                                        case "Guideline":
                                            curConstraint = ConstraintGroup.readConstraint(context, Xml.asAttributeSet(xml), false);
                                            // A Guideline is read like a Constraint and then has
                                            // layout.isGuideline set.
                                            curConstraint.layout.isGuideline = true;
                                            break;
                                        case "Barrier":
                                            curConstraint = ConstraintGroup.readConstraint(context, Xml.asAttributeSet(xml), false);
                                            // A Barrier is read like a Constraint and then has
                                            // layout.helperType set to 1.
                                            curConstraint.layout.helperType = 1;
                                            break;
                                        case "PropertySet":
                                            // PropertySet, Transform, Layout, Motion and the
                                            // custom tags are children of a constraint: with no
                                            // open constraint each throws a RuntimeException that
                                            // includes the parser's current line number.
                                            if (curConstraint == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint "
                                                        + xml.getLineNumber());
                                            } else {
                                                // Fills the open constraint's propertySet from this
                                                // tag's attributes.
                                                curConstraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(xml));
                                            }
                                            break;
                                        case "Transform":
                                            if (curConstraint == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint "
                                                        + xml.getLineNumber());
                                            } else {
                                                // Fills the open constraint's transform from this
                                                // tag's attributes.
                                                curConstraint.transform.fillFromAttributes(context, Xml.asAttributeSet(xml));
                                            }
                                            break;
                                        case "Layout":
                                            if (curConstraint == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint "
                                                        + xml.getLineNumber());
                                            }
                                            // Fills the open constraint's layout from this tag's
                                            // attributes.
                                            curConstraint.layout.fillFromAttributes(context, Xml.asAttributeSet(xml));

                                            break;
                                        case "Motion":
                                            if (curConstraint == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint "
                                                        + xml.getLineNumber());
                                            }
                                            // Fills the open constraint's motion from this tag's
                                            // attributes.
                                            curConstraint.motion.fillFromAttributes(context, Xml.asAttributeSet(xml));

                                            break;
                                        case "CustomAttribute":

                                        // CustomAttribute has no body of its own and falls
                                        // through, so both tag names are parsed by
                                        // ConstraintAttribute.parse into the same customAttributes
                                        // of the open constraint.
                                        case "CustomMethod":
                                            if (curConstraint == null) {
                                                throw new RuntimeException("XML parser error must be within a Constraint "
                                                        + xml.getLineNumber());
                                            }
                                            ConstraintAttribute.parse(context, xml, curConstraint.customAttributes);

                                            break;
                                    }
                                    break;
                                case XmlPullParser.END_TAG:
                                    // End tags are lower-cased with Locale.ROOT, so they match in
                                    // any letter case and the result does not depend on the device
                                    // locale. Start tags above are matched case-sensitively.
                                    tagValue = xml.getName().toLowerCase(Locale.ROOT);
                                    switch (tagValue) {
                                        case "constraintset":
                                            hasProcessed = 1;
                                            break;
                                        case "constraintoverride":
                                        case "guideline":
                                        case "constraint":
                                            // Files the finished constraint under its own viewId
                                            // and clears curConstraint, so a child tag after this
                                            // point needs a new constraint start tag.
                                            constraints.constraints.put(curConstraint.viewId, curConstraint);
                                            curConstraint = null;
                                            break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            if (hasProcessed == 1) {
                                // This break leaves the while loop, because it sits after the
                                // switch and not inside it.
                                break;
                            }
                            eventType = xml.next();
                        }

                    } catch (XmlPullParserException e) {
                        // Parse and I/O errors are only printed, and the group built so far is
                        // still stored below.
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    ((SparseArray<ConstraintGroup>) this.secondary).put(id, constraints);
                    break;
                }
            }
        }
    }


    /**
     * Takes one part of a holder's animation record. It returns null when the holder has no record
     * or the record lacks the requested bit. Otherwise it clears that bit and returns preInfo for
     * flag 4 or postInfo for flag 8. Trace: flags 12, take 4 gives flags 8 and returns preInfo
     * with the record kept; a later take 8 gives flags 0, returns postInfo and recycles the
     * record.
     */
    public ItemHolderInfo takeCallbacks(ViewHolder vh, int flag) {
        SimpleArrayMap mInfoMap = (SimpleArrayMap) primary;
        int index = mInfoMap.indexOfKey(vh);
        if (index < 0) {
            return null;
        }
        InfoRecord info = (InfoRecord) mInfoMap.valueAt(index);
        if (info == null || (info.flags & flag) == 0) {
            return null;
        }
        // XOR with -1 is the bitwise complement, so only the bits in flag are cleared and the
        // other bits stay.
        info.flags = info.flags & (flag ^ -1);
        ItemHolderInfo animationInfoCallback;
        if (flag == 4) {
            animationInfoCallback = info.preInfo;
        } else if (flag == 8) {
            animationInfoCallback = info.postInfo;
        } else {
            // By this point the bits in flag have already been cleared from the record.
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }

        // neither the pre (4) nor the post (8) flag is left
        if ((info.flags & 12) == 0) {
            // index is still valid because nothing has changed the map since indexOfKey.
            mInfoMap.removeAt(index);
            info.flags = 0;
            info.preInfo = null;
            info.postInfo = null;
            // The record's fields are cleared before it goes back to the pool, so a reused record
            // starts empty.
            InfoRecord.pool.release(info);
        }

        return animationInfoCallback;
    }


    /**
     * Removes a feature from both maps: secondary maps the feature to an id, and primary is keyed
     * by that id. For an unknown feature callbackId is null, and primary.remove(null) then removes
     * whatever entry, if any, is stored under a null key.
     */
    public void unregisterCallback(MapFeature feature) {
        HashMap mLifeCycleCallbacks = (HashMap) this.secondary;
        Object callbackId = mLifeCycleCallbacks.get(feature);

        mLifeCycleCallbacks.remove(feature);
        HashMap mKeyedRVs = (HashMap) primary;
        mKeyedRVs.remove(callbackId);
    }

    /**
     * Clears only the lowest bit (value 1) of the holder's record and keeps the pre and post bits.
     * Unlike takeCallbacks, it never removes or recycles the record, even when the flags reach 0.
     */
    public void clearAddedFlag(ViewHolder vh) {
        SimpleArrayMap mInfoMap =
                (SimpleArrayMap) primary;
        InfoRecord info = (InfoRecord) mInfoMap.get(vh);
        if (info == null) {
            return;
        }
        info.flags = info.flags & -2;
    }


    /**
     * Drops every trace of a holder. It scans the LongSparseArray in secondary from the end and
     * removes only the first entry whose value is this same object, by identity. It then removes
     * the holder's record from the map in primary and returns that record to the pool.
     */
    public void removeTarget(ViewHolder key) {
        LongSparseArray mProviderInfos =
                (LongSparseArray) this.secondary;
        for (int i = mProviderInfos.size() - 1; i >= 0; i--) {
            if (key == mProviderInfos.valueAt(i)) {
                mProviderInfos.removeAt(i);
                break;
            }
        }
        SimpleArrayMap mInfoMap =
                (SimpleArrayMap) primary;
        InfoRecord remove = (InfoRecord) mInfoMap.remove(key);
        if (remove != null) {
            remove.flags = 0;
            remove.preInfo = null;
            remove.postInfo = null;
            InfoRecord.pool.release(remove);
        }
    }


    /**
     * Encodes the text with SocketConnection.CHARSET and sends it as one frame with type byte
     * 0x01. Locking the sink keeps this frame from interleaving with any other code that sends on
     * the same sink while holding its lock.
     */
    public void writeUtf8(String text) {
        SocketConnection sink = (SocketConnection) primary;
        synchronized (sink) {
            sink.sendFrame((byte) 0x01, text.getBytes(SocketConnection.CHARSET));
        }
    }

    /**
     * Writes the flag into the delegate's request parcel as int 1 or 0 and sends it with code 18.
     * No reply parcel is read. A RemoteException is rethrown unchecked, so callers need no throws
     * clause.
     */
    public void setTrafficEnabled(boolean enabled) {
        try {
            MapDelegate delegate = (MapDelegate) primary;
            Parcel request = delegate.zza();
            // reads zzc so that its class is initialised
            int classInit = zzc.zza;
            request.writeInt(enabled ? 1 : 0);
            delegate.zzc(18, request);
        } catch (RemoteException e) {
            throw new UncheckedRemoteException(e);
        }
    }

    /**
     * Returns the four size bounds as decimal strings in the order minWidth, maxWidth, minHeight,
     * maxHeight. For example, bounds 0, 200, 0, 400 give ["0", "200", "0", "400"]. Each
     * getSizeConstraint call throws if primary is null.
     */
    public String[] getConstraintSizes() {
        Iterable<Integer> sizes = (Iterable<Integer>) ArraysKt.asList(new Integer[]{
                getSizeConstraint().minWidth,
                getSizeConstraint().maxWidth,
                getSizeConstraint().minHeight,
                getSizeConstraint().maxHeight
        });
        // For a collection, collectionSizeOrDefault returns its size, so the list is sized for
        // exactly four entries; 10 would be used only for a non-collection iterable.
        ArrayList pixelSizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(sizes, 10));
        Iterator<Integer> it = sizes.iterator();

        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            pixelSizes.add(String.valueOf(intValue));
        }

        return (String[]) pixelSizes.toArray(new String[0]);
    }


    /**
     * Rebuilds a stored user from JSON. It returns null when a required key is missing or
     * malformed, when a nested entry fails to parse, or when userInfos is empty; each failure
     * caught at the end is logged with the LogTag in secondary. The userMetadata,
     * userMultiFactorInfo and passkeyInfo sections are read only when their keys are present.
     */
    public StoredUser parseUserRecord(JSONObject userRecord) {
        try {
            String cachedTokenState = userRecord.getString("cachedTokenState");
            String appName = userRecord.getString("applicationName");
            boolean isAnonymous = userRecord.getBoolean("anonymous");
            String version = userRecord.getString("version");
            if (version == null) {
                version = "2";
            }

            // A user with no userInfos entries is rejected with null before any StoredUser is
            // built.
            JSONArray providerArray = userRecord.getJSONArray("userInfos");
            int providerSize = providerArray.length();
            if (providerSize == 0) {
                return null;
            }

            ArrayList providerInfos = new ArrayList<>(providerSize);
            for (int i = 0; i < providerSize; ++i) {
                // Each array element is itself a JSON string, which UserInfoEntry.fromJson parses.
                String providerInfoString = providerArray.getString(i);
                providerInfos.add(UserInfoEntry.fromJson(providerInfoString));
            }

            // The app is looked up by the applicationName stored in the record.
            StoredUser cfgUser = new StoredUser(AppInstance.getInstance(appName), providerInfos);
            // An empty cachedTokenState is skipped, leaving the user without tokenState. A
            // non-empty one must parse to a non-null state, or checkNotNull throws a
            // NullPointerException that the catch below does not list.
            if (!TextUtils.isEmpty(cachedTokenState)) {
                zzagl tokenState = zzagl.zzb(cachedTokenState);
                Preconditions.checkNotNull(tokenState);
                cfgUser.tokenState = tokenState;
            }

            // Only a false anonymous flag is written through; when the flag is true,
            // cachedAnonymous keeps whatever value the constructor gave it.
            if (!isAnonymous) {
                cfgUser.cachedAnonymous = Boolean.FALSE;
            }

            cfgUser.version = version;

            if (userRecord.has("userMetadata")) {
                JSONObject userMetadata = userRecord.getJSONObject("userMetadata");
                StoredUserMetadata firebaseUserMetadata = StoredUserMetadata.fromJson(userMetadata);
                // A metadata object that fromJson turns into null is ignored, and the user keeps
                // its existing metadata.
                if (firebaseUserMetadata != null) {
                    cfgUser.metadata = firebaseUserMetadata;
                }
            }

            if (userRecord.has("userMultiFactorInfo")) {
                JSONArray multiFactorInfoArray = userRecord.getJSONArray("userMultiFactorInfo");
                if (multiFactorInfoArray != null) {
                    ArrayList multiFactorInfos = new ArrayList<>();

                    for (int i = 0; i < multiFactorInfoArray.length(); i++) {
                        String multiFactorInfoJSONString = multiFactorInfoArray.getString(i);
                        JSONObject multiFactorInfoJSON = new JSONObject(multiFactorInfoJSONString);
                        // optString returns "" for a missing key, which matches neither "phone"
                        // nor "totp".
                        String factorId = multiFactorInfoJSON.optString("factorIdKey");
                        // An entry whose factorIdKey is neither "phone" nor "totp" is added as
                        // null, so the list keeps one slot per array element.
                        multiFactorInfos.add(
                                "phone".equals(factorId) ? PhoneFactor.fromJson(multiFactorInfoJSON) :
                                        Objects.equals(factorId, "totp") ? TotpFactor.fromJson(multiFactorInfoJSON) : null);
                    }
                    cfgUser.setMultiFactorInfo(multiFactorInfos);
                }
            }

            if (userRecord.has("passkeyInfo")) {
                JSONArray passkeyInfoArray = userRecord.getJSONArray("passkeyInfo");
                if (passkeyInfoArray != null) {
                    ArrayList passkeyInfos = new ArrayList<>();
                    for (int i = 0; i < passkeyInfoArray.length(); i++) {
                        String passkeyInfoJSONString = passkeyInfoArray.getString(i);
                        JSONObject passkeyInfoJSON = new JSONObject(passkeyInfoJSONString);
                        // Each passkey element is a JSON string parsed into an object first, like
                        // the multi-factor entries.
                        passkeyInfos.add(PasskeyInfo.fromJson(passkeyInfoJSON));
                    }
                    cfgUser.passkeys = passkeyInfos;
                }
            }

            return cfgUser;
        } catch (JSONException | ArrayIndexOutOfBoundsException | IllegalArgumentException |
                 zzzh e) {
            // secondary must hold the LogTag for this job. Log.wtf records the failure, and the
            // caller only sees null.
            Log.wtf(((LogTag) secondary).tag, e);
            return null;
        }
    }

    /**
     * Copies each entry into the Bundle in secondary under the same key. A key that is already
     * present takes the new value, and null values are stored as null.
     */
    public void putAllStrings(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String localKey = entry.getKey();
            String value = entry.getValue();
            ((Bundle) secondary).putString(localKey, value);
        }
    }

    /**
     * Passes the error straight on to the ValueListener in primary.
     */
    @Override
    public void onEvent(DbError error) {
        ((ValueListener) primary).onEvent(error);
    }

    /**
     * Type 28 turns the error code and message into a DbError, removes everything tied to that
     * error from the SyncTree in primary, and raises the returned events through secondary's event
     * raiser. Every other type treats primary as a pending write and secondary as its Repo: it
     * logs a warning through warnIfFailed and then acknowledges the write by id and path with the
     * same error.
     */
    @Override
    public void persistWrite(String errorCode, String errorMessage) {
        switch (this.type) {
            case 28: {
                DbError error = Repo.errorFrom(errorCode, errorMessage);
                List list = ((SyncTree) primary).removeAllFor(error);
                RepoHandle persistence = (RepoHandle) secondary;
                persistence.eventRaiser.raiseEvents(list);
                return;
            }
            default: {
                DbError error = Repo.errorFrom(errorCode, errorMessage);
                WriteInfo write = (WriteInfo) primary;
                Path path = write.path;
                Repo repo = (Repo) secondary;
                // The warning is issued before the acknowledgement, so it appears in the log ahead
                // of anything ackWrite triggers.
                Repo.warnIfFailed(repo, "Persisted write", path, error);
                Repo.ackWrite(repo, write.writeId, write.path, error);
                return;
            }
        }
    }

    /**
     * Cancels only through the core service in primary; the native service in secondary is not
     * called.
     */
    @Override
    public void cancelPayment() {
        ((CFCorePaymentGatewayService) this.primary).cancelPayment();
    }

    /**
     * Sends the options with code 13 and turns the returned binder into an OverlayHandle. A null
     * binder gives null rather than a handle. The reply parcel is recycled before returning, and a
     * RemoteException is rethrown unchecked.
     */
    public OverlayHandle addOverlay(OverlayOptions options) {
        try {
            MapDelegate delegate = (MapDelegate) primary;
            Parcel request = delegate.zza();
            zzc.zzd(request, options);
            Parcel reply = delegate.zzJ(13, request);
            zzam overlay = zzal.zzb(reply.readStrongBinder());
            reply.recycle();
            return overlay != null ? new OverlayHandle(overlay) : null;
        } catch (RemoteException e) {
            throw new UncheckedRemoteException(e);
        }
    }


    /**
     * Rejects Service and Application contexts with a CFException before any payment starts. Drop
     * checkout and UPI intent payments go to the native service in secondary; any other CFPayment
     * goes to the core service in primary.
     */
    @Override
    public void doPayment(Context context, CFPayment cfPayment) throws CFException {
        if (context instanceof Service || context instanceof Application) {
            throw new CFException("Calling context must be activity or fragment");
        } else {
            if (cfPayment instanceof CFDropCheckoutPayment) {
                ((CFNativePaymentService) this.secondary).doPayment(context, (CFDropCheckoutPayment) cfPayment);
            } else if (cfPayment instanceof CFUPIIntentCheckoutPayment) {
                ((CFNativePaymentService) this.secondary).doPayment(context, (CFUPIIntentCheckoutPayment) cfPayment);
            } else {
                ((CFCorePaymentGatewayService) this.primary).doPayment(context, cfPayment);
            }
        }
    }

    /**
     * Before passing the snapshot on to the ValueListener in primary, asks the query in secondary
     * to remove a registration built from the query's repo, its spec and this holder.
     */
    @Override
    public void registerListener(Snapshot listener) {
        QueryRef onAuthProviderListener = (QueryRef) secondary;
        QuerySpec writeContext = onAuthProviderListener.getSpec();
        Repo eventStore = onAuthProviderListener.repo;
        onAuthProviderListener.removeRegistration(new ValueRegistration(eventStore, this, writeContext));
        ((ValueListener) primary).registerListener(listener);
    }

    /**
     * Records the post-layout info for a holder, taking a record from the pool if the holder has
     * none. It sets bit 8, the post flag that takeCallbacks(vh, 8) later reads and clears, and
     * leaves the other bits unchanged.
     */
    public void putCallback(ViewHolder recyclerViewHolder, ItemHolderInfo animationInfoCallback) {
        SimpleArrayMap mInfoMap =
                (SimpleArrayMap) this.primary;
        InfoRecord info = (InfoRecord) mInfoMap.get(recyclerViewHolder);
        if (info == null) {
            info = InfoRecord.obtain();
            mInfoMap.put(recyclerViewHolder, info);
        }
        info.postInfo = animationInfoCallback;
        info.flags |= 8;
    }


    /**
     * Returns the DurationLimit's min and max as two decimal strings, for example min 5 and max 60
     * give ["5", "60"]. A null secondary throws UninitializedPropertyAccessException, and a null
     * min or max throws NullPointerException when it is unboxed.
     */
    public String[] getDurationRange() {
        DurationLimit durationConstraint = (DurationLimit) this.secondary;
        if (durationConstraint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("durationConstraint");
            // throwUninitializedPropertyAccessException always throws, so this throw null is never
            // reached.
            throw null;
        }
        Long minValue = durationConstraint.min;
        // secondary is read and checked a second time instead of reusing the first result.
        durationConstraint = (DurationLimit) this.secondary;
        if (durationConstraint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("durationConstraint");
            throw null;
        }
        Long[] sizes = {minValue, durationConstraint.max};
        ArrayList durationRange = new ArrayList(2);

        for (int i = 0; i < 2; ++i) {
            String range = String.valueOf(sizes[i].longValue());
            durationRange.add(range);
        }

        return (String[]) durationRange.toArray(new String[0]);
    }

    /**
     * Keeps primary as an int array in which -1 marks an empty slot, large enough to index size.
     * The first call allocates max(size, 10) + 1 slots, so size 3 gives 11 slots, all -1. Later
     * calls double the length until it exceeds size: length 11 and size 30 go 11 to 22 to 44. The
     * old entries are copied over and the new tail is filled with -1. When size is below the
     * length, nothing changes.
     */
    public void ensureCapacity(int size) {
        int[] oldData = (int[]) primary;
        if (oldData == null) {
            int[] newData = new int[Math.max(size, 10) + 1];
            primary = newData;
            Arrays.fill(newData, -1);
        } else if (size >= oldData.length) {
            int newLength = oldData.length;
            while (newLength <= size) {
                newLength *= 2;
            }
            primary = new int[newLength];
            System.arraycopy(oldData, 0, (int[]) primary, 0, oldData.length);
            int[] newData = (int[]) primary;
            Arrays.fill(newData, oldData.length, newData.length, -1);
        }
    }

    /**
     * Walks child indexes from start toward end, excluding end, stepping by +1 or -1; start 2 and
     * end -1 visit 2, 1, 0. The parent bounds are read once, and each child's bounds are loaded
     * into the shared BoundFlags in secondary. The first child that matches acceptableFlags is
     * returned at once. Otherwise the result is the last child in walk order that matched
     * preferredFlags, or null. A flag value of 0 skips that test.
     */
    public View findChildInRange(int start, int end, int acceptableFlags, int preferredFlags) {
        BoundsCallback layout = (BoundsCallback) primary;
        int childStart = layout.getParentStart();
        int childEnd = layout.getParentEnd();
        int next = end > start ? 1 : -1;
        View preferredMatch = null;

        for (int i = start; i != end; i += next) {
            View child = layout.getChildAt(i);
            int childStart2 = layout.getChildStart(child);
            int childEnd2 = layout.getChildEnd(child);
            BoundFlags boundsFlag = (BoundFlags) secondary;
            boundsFlag.parentStart = childStart;
            boundsFlag.parentEnd = childEnd;
            boundsFlag.childStart = childStart2;
            boundsFlag.childEnd = childEnd2;

            // The acceptable test runs first, so a child matching both masks is returned
            // immediately rather than kept as the preferred match.
            if (acceptableFlags != 0) {
                boundsFlag.flags = acceptableFlags;
                if (boundsFlag.matches()) {
                    return child;
                }
            }

            if (preferredFlags != 0) {
                boundsFlag.flags = preferredFlags;
                if (boundsFlag.matches()) {
                    // Overwritten on each later match, so the preferred result is the one farthest
                    // along the walk.
                    preferredMatch = child;
                }
            }
        }

        return preferredMatch;
    }


    /**
     * Reads every USER_EVENT row whose _id equals id, oldest timestamp first. The id is passed as
     * a bound argument for the "?" placeholder, not spliced into the SQL. A missing column makes
     * getColumnIndexOrThrow throw IllegalArgumentException, which is logged; the rows read before
     * it are still returned. The finally block closes the cursor on every path.
     */
    public ArrayList<UserEvent> queryEvents(String id) {
        SQLiteDatabase database = ((DatabaseHelper) this.primary).getReadableDatabase();

        Cursor cursor = database.query(
                "USER_EVENT",
                null,
                "_id = ?",
                new String[]{id},
                null,
                null,
                "timestamp ASC"
        );


        ArrayList<UserEvent> events = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                UserEvent userEvent = new UserEvent(
                        cursor.getString(cursor.getColumnIndexOrThrow("_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("network_type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("free_ram")),
                        cursor.getString(cursor.getColumnIndexOrThrow("extra_params")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                );
                events.add(userEvent);
            }
        } catch (IllegalArgumentException exception) {
            Logger.getInstance().log("CFAnalyticsDatabase", "Handled Gracefully, message: " + exception.getMessage());
        } finally {
            cursor.close();
        }

        return events;
    }

    /**
     * Same pattern as queryEvents, for USER_EXCEPTION rows: filter by _id, ascending timestamp, a
     * missing column logged and the partial list returned, the cursor closed in finally.
     */
    public ArrayList<ExceptionRecord> queryExceptions(String id) {
        SQLiteDatabase db = ((DatabaseHelper) this.primary).getReadableDatabase();

        Cursor cursor = db.query(
                "USER_EXCEPTION",
                null,
                "_id = ?",
                new String[]{id},
                null,
                null,
                "timestamp ASC"
        );


        ArrayList<ExceptionRecord> exceptions = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                ExceptionRecord exception = new ExceptionRecord(
                        cursor.getString(cursor.getColumnIndexOrThrow("_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("exception_values")),
                        cursor.getString(cursor.getColumnIndexOrThrow("exception_level")),
                        cursor.getString(cursor.getColumnIndexOrThrow("exception_culprit")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                );
                exceptions.add(exception);
            }
        } catch (IllegalArgumentException exception) {
            Logger.getInstance().log("CFAnalyticsDatabase", "Handled Gracefully, message: " + exception.getMessage());
        } finally {
            cursor.close();
        }

        return exceptions;
    }


    /**
     * Sends an empty request with code 1 and reads the reply with CameraPosition.CREATOR. The
     * reply is recycled before returning, and a RemoteException is rethrown unchecked.
     */
    public CameraPosition getCameraPosition() {
        try {
            MapDelegate delegate = (MapDelegate) primary;
            Parcel request = delegate.zza();
            Parcel reply = delegate.zzJ(1, request);
            CameraPosition cameraPosition = (CameraPosition) zzc.zza(reply, CameraPosition.CREATOR);
            reply.recycle();
            return cameraPosition;
        } catch (RemoteException e) {
            throw new UncheckedRemoteException(e);
        }
    }


    /**
     * Sends code 26 and wraps the returned binder. queryLocalInterface returns the object itself
     * when it lives in this process; otherwise a new proxy is built over the binder. A null binder
     * still yields a Projection, but with a null delegate.
     */
    public Projection getProjection() {
        try {
            MapDelegate delegate = (MapDelegate) primary;
            Parcel request = delegate.zza();
            Parcel reply = delegate.zzJ(26, request);
            IBinder readStrongBinder = reply.readStrongBinder();
            ProjectionDelegate projectionDelegate;
            if (readStrongBinder == null) {
                projectionDelegate = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                projectionDelegate = queryLocalInterface instanceof ProjectionDelegate ? (ProjectionDelegate) queryLocalInterface : new ProjectionDelegate(readStrongBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
            }
            reply.recycle();
            return new Projection(projectionDelegate, 5);
        } catch (RemoteException e) {
            throw new UncheckedRemoteException(e);
        }
    }


    /**
     * Returns the SizeLimit in primary, or throws UninitializedPropertyAccessException naming
     * sizeConstraint when primary is null.
     */
    public SizeLimit getSizeConstraint() {
        SizeLimit sizeConstraint = (SizeLimit) this.primary;
        if (sizeConstraint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sizeConstraint");
            throw null;
        }
        return sizeConstraint;
    }


    /**
     * Opens the Uri in the task's result for sign-in: type 11 acts for a GenericIdpActivity, every
     * other type for a RecaptchaActivity. Both follow the same order: use a custom tab when some
     * app offers the custom-tabs service, otherwise a plain VIEW intent carrying the string in
     * secondary as the browser application id. When nothing handles VIEW, the activity and that
     * string go to zzadk.zzb. getResult is called without checking for success, so a failed task
     * throws here.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.type) {
            case 11: {
                // This data-less VIEW intent only tests whether any activity can handle VIEW at
                // all; the real intent is built later.
                Intent intent = new Intent("android.intent.action.VIEW");

                GenericIdpActivity activity = (GenericIdpActivity) primary;
                ResolveInfo resolveInfo = activity.getPackageManager().resolveActivity(intent, 0);

                if (resolveInfo != null) {
                    Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
                    // Asks for services that answer the custom-tabs action, to find out whether a
                    // custom tab can be used.
                    List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentServices(serviceIntent, 0);
                    if (resolveInfos != null && !resolveInfos.isEmpty()) {
                        CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.");
                        Uri linkUri = (Uri) task.getResult();
                        Intent tabIntent = builder.intent;
                        // In this type 11 branch the custom tab intent gets the Uri but no extra
                        // flags, unlike the default branch.
                        tabIntent.setData(linkUri);
                        ContextCompat.startActivity(activity, tabIntent, builder.startAnimationBundle);
                    } else {
                        intent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                        // Puts the string in secondary under the browser application-id extra; the
                        // default branch does the same.
                        intent.putExtra("com.android.browser.application_id", (String) secondary);
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.");
                        intent.addFlags(1073741824);
                        intent.addFlags(268435456);
                        activity.startActivity(intent);

                    }
                } else {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
                    zzadk.zzb(activity, (String) secondary);
                }
                break;
            }

            default: {
                RecaptchaActivity activityC = (RecaptchaActivity) primary;
                Intent intentC = new Intent("android.intent.action.VIEW");
                ResolveInfo resolveInfo = activityC.getPackageManager().resolveActivity(intentC, 0);
                if (resolveInfo != null) {
                    Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
                    List<ResolveInfo> resolveInfos = activityC.getPackageManager().queryIntentServices(serviceIntent, 0);
                    if (resolveInfos != null && !resolveInfos.isEmpty()) {
                        CustomTabsIntent env = (new CustomTabsIntent.Builder()).build();
                        Intent tabIntent = env.intent;
                        // Unlike the type 11 branch, the default branch adds the same two flags to
                        // the custom tab intent that it adds to the plain browser intent.
                        tabIntent.addFlags(1073741824);
                        tabIntent.addFlags(268435456);
                        tabIntent.setData((Uri) task.getResult());
                        ContextCompat.startActivity(activityC, tabIntent, env.startAnimationBundle);
                    } else {
                        intentC = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                        intentC.putExtra("com.android.browser.application_id", (String) secondary);
                        intentC.addFlags(1073741824);
                        intentC.addFlags(268435456);
                        activityC.startActivity(intentC);
                    }
                } else {
                    Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
                    zzadk.zzb(activityC, (String) secondary);
                }
                break;
            }
        }
    }

    /**
     * Answers only the "getDeviceInfo" method and reports every other method as not implemented.
     * The reply map holds Build fields, ABI lists, an emulator check, the named system features, a
     * nested version map, the low-RAM flag and a serial number. It is sent with a single success
     * call.
     */
    @Override
    public void onMethodCall(MethodCall methodCall, Result result) {

        Intrinsics.checkNotNullParameter(methodCall, "call");
        if (methodCall.method.equals("getDeviceInfo")) {
            Map<String, Object> deviceInfoMap = new HashMap();

            // device hardware info
            deviceInfoMap.put("board", Build.BOARD);
            deviceInfoMap.put("bootloader", Build.BOOTLOADER);
            deviceInfoMap.put("brand", Build.BRAND);
            deviceInfoMap.put("device", Build.DEVICE);
            deviceInfoMap.put("display", Build.DISPLAY);
            deviceInfoMap.put("fingerprint", Build.FINGERPRINT);
            deviceInfoMap.put("hardware", Build.HARDWARE);
            deviceInfoMap.put("host", Build.HOST);
            deviceInfoMap.put("id", Build.ID);
            deviceInfoMap.put("manufacturer", Build.MANUFACTURER);
            deviceInfoMap.put("model", Build.MODEL);
            deviceInfoMap.put("product", Build.PRODUCT);
            String[] supported32BitAbis = Build.SUPPORTED_32_BIT_ABIS;
            // Each ABI array is copied before wrapping, so the returned list has its own array
            // rather than the one Build exposes.
            deviceInfoMap.put("supported32BitAbis", CollectionsKt.listOf(Arrays.copyOf(supported32BitAbis, supported32BitAbis.length)));
            String[] supported64BitAbis = Build.SUPPORTED_64_BIT_ABIS;
            deviceInfoMap.put("supported64BitAbis", CollectionsKt.listOf(Arrays.copyOf(supported64BitAbis, supported64BitAbis.length)));
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            deviceInfoMap.put("supportedAbis", CollectionsKt.listOf(Arrays.copyOf(supportedAbis, supportedAbis.length)));
            deviceInfoMap.put("tags", Build.TAGS);
            deviceInfoMap.put("type", Build.TYPE);

            // heuristic to find out if running on a physical device or not
            boolean isPhysicalDevice =
                    !(StringsKt.startsWith(android.os.Build.BRAND, "generic", false) &&
                            StringsKt.startsWith(android.os.Build.DEVICE, "generic", false))
                            && !StringsKt.startsWith(android.os.Build.FINGERPRINT, "generic", false) &&
                            !StringsKt.startsWith(android.os.Build.FINGERPRINT, "unknown", false) &&
                            !StringsKt.contains(android.os.Build.HARDWARE, "goldfish", false) &&
                            !StringsKt.contains(android.os.Build.HARDWARE, "ranchu", false) && !StringsKt.contains(android.os.Build.MODEL, "google_sdk", false) &&
                            !StringsKt.contains(android.os.Build.MODEL, "Emulator", false) && !StringsKt.contains(android.os.Build.MODEL, "Android SDK built for x86", false) &&
                            !StringsKt.contains(android.os.Build.MANUFACTURER, "Genymotion", false) &&
                            !StringsKt.contains(android.os.Build.PRODUCT, "sdk", false) &&
                            !StringsKt.contains(android.os.Build.PRODUCT, "vbox86p", false) && !StringsKt.contains(android.os.Build.PRODUCT, "emulator", false) &&
                            !StringsKt.contains(android.os.Build.PRODUCT, "simulator", false);
            // Checks are case-sensitive, because StringsKt is called with ignoreCase false. Any
            // one hit makes the result false; for example, a PRODUCT containing "sdk" is enough.
            // Brand and device count only when both start with "generic".
            deviceInfoMap.put("isPhysicalDevice", isPhysicalDevice);

            // device system feature info
            FeatureInfo[] systemAvailableFeatures = ((PackageManager) primary).getSystemAvailableFeatures();
            Intrinsics.checkNotNullExpressionValue(systemAvailableFeatures, "getSystemAvailableFeatures(...)");
            List<FeatureInfo> systemAvailableFeaturesWithName = new ArrayList<>();
            // Features with a null name are dropped, so systemFeatures lists names only.
            for (FeatureInfo feature : systemAvailableFeatures) {
                if (feature.name != null) {
                    systemAvailableFeaturesWithName.add(feature);
                }
            }
            List<String> systemFeaturesStringList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(systemAvailableFeaturesWithName, 10));
            for (FeatureInfo feature : systemAvailableFeaturesWithName) {
                systemFeaturesStringList.add(feature.name);
            }
            deviceInfoMap.put("systemFeatures", systemFeaturesStringList);

            // device version info
            Map<String, Object> version = new HashMap();
            // Read once and reused for both the version map and the serial-number branch below.
            int sdkInt = Build.VERSION.SDK_INT;
            version.put("baseOS", Build.VERSION.BASE_OS);
            version.put("previewSdkInt", Build.VERSION.PREVIEW_SDK_INT);
            version.put("securityPatch", Build.VERSION.SECURITY_PATCH);
            version.put("codename", Build.VERSION.CODENAME);
            version.put("incremental", Build.VERSION.INCREMENTAL);
            version.put("release", Build.VERSION.RELEASE);
            version.put("sdkInt", sdkInt);
            deviceInfoMap.put("version", version);


            // get device low ram status
            deviceInfoMap.put("isLowRamDevice", ((ActivityManager) secondary).isLowRamDevice());

            // fetching device serial number
            if (sdkInt >= 26) {
                // On API 26 and later, getSerial throws SecurityException without the needed
                // permission, and the map then reports "unknown". Below 26, the static
                // Build.SERIAL is used.
                String serial;
                try {
                    serial = Build.getSerial();
                } catch (SecurityException securityException) {
                    serial = "unknown";
                }
                deviceInfoMap.put("serialNumber", serial);
            } else {
                deviceInfoMap.put("serialNumber", Build.SERIAL);
            }
            result.success(deviceInfoMap);

        } else {
            result.notImplemented();
        }

    }

    /**
     * Fetches the UI settings with code 25 on the first call and caches the wrapper in secondary.
     * Later calls return the cached object without another binder call, even if the first fetch
     * wrapped a null delegate. A RemoteException is rethrown unchecked.
     */
    public UiSettings getUiSettings() {
        try {
            if ((UiSettings) secondary == null) {
                MapDelegate delegate = (MapDelegate) primary;
                Parcel request = delegate.zza();
                Parcel reply = delegate.zzJ(25, request);
                IBinder readStrongBinder = reply.readStrongBinder();
                UiSettingsDelegate uiSettingsDelegate;
                if (readStrongBinder == null) {
                    uiSettingsDelegate = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiSettingsDelegate = queryLocalInterface instanceof UiSettingsDelegate ? (UiSettingsDelegate) queryLocalInterface : new UiSettingsDelegate(readStrongBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
                }
                reply.recycle();
                secondary = new UiSettings(uiSettingsDelegate, 5);
            }
            return (UiSettings) secondary;
        } catch (RemoteException e) {
            throw new UncheckedRemoteException(e);
        }
    }

    /**
     * Forwards the event to the interceptor in primary. A RemoteException is swallowed: it is
     * logged as a warning through the host held by secondary when that host exists, and dropped
     * silently when it is null.
     */
    public void logEvent(String origin, String name, Bundle bundle, long timestamp) {


        try {
            ((zzdp) primary).zza(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            MeasurementHost host = ((AppMeasurementDynamiteService) secondary).a;
            if (host != null) {
                MeasurementLog log = host.log;
                // The log is initialised before its warn channel is used.
                MeasurementHost.ensureInitialized(log);
                log.warn.log("Event interceptor threw exception", e);
            }
        }

    }

    /**
     * Clears only primary; a second SparseIntArray in secondary, such as type 3 creates, is left
     * as it is.
     */
    public void clearAll() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * Gives the same callback to both services, so it hears the result whichever service doPayment
     * chooses.
     */
    @Override
    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        ((CFCorePaymentGatewayService) this.primary).setCheckoutCallback(callback);
        ((CFNativePaymentService) this.secondary).setCallback(callback);
    }

    /**
     * Loads the parent's and the view's bounds into the shared BoundFlags and tests them with the
     * fixed mask 24579 instead of a caller-supplied mask. It shares that BoundFlags with
     * findChildInRange, so the two must not run at the same time on one holder.
     */
    public boolean isFullyVisible(View view) {
        BoundsCallback layout = (BoundsCallback) this.primary;
        int childStart = layout.getParentStart();
        int childEnd = layout.getParentEnd();

        int childStart2 = layout.getChildStart(view);
        int childEnd2 = layout.getChildEnd(view);

        BoundFlags boundsFlag =
                ((BoundFlags) this.secondary);
        boundsFlag.parentStart = childStart;
        boundsFlag.parentEnd = childEnd;
        boundsFlag.childStart = childStart2;
        boundsFlag.childEnd = childEnd2;

        boundsFlag.flags = 24579;
        return boundsFlag.matches();
    }

    @Override
    public Object then(Task task)
            throws com.google.android.gms.common.api.ApiException, RecaptchaException {

        // Type 9 sends the request with the id token, applying the instance's tenant id when one is
        // set. Other types turn the config response into a reCAPTCHA client for the tenant named
        // in primary.
        switch (this.type) {
            case 9: {

                // getResult is read without checking for success, so a failed token task throws
                // here.
                TokenResult tokenResult = (TokenResult) task.getResult();
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(
                        AppInstance.getInstance(((StoredUser) (AuthUser) this.secondary).appName));
                String idToken = tokenResult.token;
                // The token must be non-null for checkNotNull and non-empty for checkNotEmpty;
                // either failure throws before any request is sent.
                Preconditions.checkNotNull(idToken);
                AuthRequest request = ((AuthRequest) primary);
                // getClass() on firebaseAuth throws NullPointerException if the instance is null,
                // before any of its fields are read.
                firebaseAuth.getClass();
                Preconditions.checkNotEmpty(idToken);
                String tenantId = firebaseAuth.i;
                // The request's tenantId is replaced only when the auth instance supplies a
                // non-null value; otherwise it keeps whatever it already held.
                if (tenantId != null) {
                    request.tenantId = tenantId;
                }

                return firebaseAuth.e.zza(firebaseAuth.a, request, idToken);
            }

            default: {
                Task<RecaptchaTasksClient> recaptchaClient;

                // A failed config task is turned into a failed client task with an
                // AuthConfigException carrying the original message. A null exception or message
                // fails checkNotNull instead.
                if (!task.isSuccessful()) {
                    Exception failure = task.getException();
                    Preconditions.checkNotNull(failure);
                    String message = failure.getMessage();
                    Preconditions.checkNotNull(message);
                    recaptchaClient = Tasks.forException(new AuthConfigException(message));
                } else {
                    zzagm configResponse = (zzagm) task.getResult();
                    String configSiteKey = configResponse.zza();
                    // When zzag.zzc accepts the key value, no client is made and the task fails
                    // with a message naming the tenant in primary.
                    if (zzag.zzc(configSiteKey)) {
                        String errorMessage = Strings.concat(
                                "No Recaptcha Enterprise siteKey configured for tenant/project ",
                                (String) primary);
                        recaptchaClient = Tasks.forException(new AuthConfigException(errorMessage));
                    } else {
                        // The key is split on '/' and must have exactly four parts; the fourth is
                        // the site key. For example "a/b/c/KEY" gives "KEY", while "a/b/KEY" has
                        // three parts, so siteKey stays null and the "Invalid siteKey format"
                        // error follows.
                        List<String> siteKeyParts =
                                zzx.zza('/').zza((CharSequence) configSiteKey);
                        String siteKey;
                        if (siteKeyParts.size() != 4) {
                            siteKey = null;
                        } else {
                            siteKey = siteKeyParts.get(3);
                        }
                        if (TextUtils.isEmpty(siteKey)) {
                            String errorMessage = Strings.concat("Invalid siteKey format ", configSiteKey);
                            recaptchaClient = Tasks.forException(new Exception(errorMessage));
                        } else {
                            // The message is built only when isLoggable allows this level for the
                            // RecaptchaHandler tag.
                            if (Log.isLoggable("RecaptchaHandler", 4)) {
                                Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (String) primary);
                            }
                            RecaptchaState recaptchaSharedState = (RecaptchaState) secondary;
                            RecaptchaClientFactory client = recaptchaSharedState.clientFactory;
                            AppInstance app =
                                    recaptchaSharedState.app;
                            app.checkNotDeleted();
                            // The app's context must be an Application, or this cast throws.
                            Application application = (Application) app.context;
                            client.getClass();
                            // getClass() only checks that the factory is not null; the client task
                            // itself comes from Recaptcha.getTasksClient.
                            recaptchaClient = Recaptcha.getTasksClient(application, siteKey);
                            RecaptchaState sharedState =
                                    (RecaptchaState) secondary;
                            String tenant = (String) primary;
                            // The config and the tenant's client task are updated in one block
                            // under sharedState.lock, so no other code holding that lock sees one
                            // changed without the other.
                            synchronized (sharedState.lock) {
                                sharedState.config = configResponse;
                                sharedState.clients.put(tenant, recaptchaClient);
                            }
                        }
                    }
                }

                return recaptchaClient;
            }

        }
    }


    /**
     * Opens a gap of count slots at start: entries from start onward move right by count, the gap
     * is filled with -1, and each held position at or after start moves up by count. Trace for
     * length 11, start 2, count 3: indexes 2 to 7 are copied to 5 to 10, indexes 2 to 4 become -1,
     * position 4 becomes 7 and position 1 stays. A null array or a start at or past its length
     * does nothing.
     */
    public void removeRange(int start, int count) {
        int[] data = (int[]) primary;
        if (data != null) {
            if (start < data.length) {
                int end = start + count;
                // Grows the array so that index end exists before copying.
                ensureCapacity(end);
                int[] grown = (int[]) primary;
                // Copies length minus start minus count entries, so the last count entries are
                // pushed off the end and lost.
                System.arraycopy(grown, start, grown, end, (grown.length - start) - count);
                Arrays.fill((int[]) primary, start, end, -1);
                List positions = (ArrayList) secondary;
                if (positions != null) {
                    for (int size = positions.size() - 1; size >= 0; size--) {
                        PositionHolder holder = (PositionHolder) ((ArrayList) secondary).get(size);
                        int position = holder.position;
                        if (position >= start) {
                            holder.position = position + count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes a gap of count slots at start: entries from end onward move left by count, the last
     * count slots become -1, held positions inside the removed range are deleted, and later
     * positions move down by count. Trace for length 11, start 2, count 3: indexes 5 to 10 are
     * copied to 2 to 7, indexes 8 to 10 become -1, position 3 is dropped and position 7 becomes 4.
     */
    public void removeRangeCompact(int start, int count) {
        int[] data = (int[]) primary;
        if (data != null) {
            if (start < data.length) {
                int end = start + count;
                ensureCapacity(end);
                int[] grown = (int[]) primary;
                System.arraycopy(grown, end, grown, start, (grown.length - start) - count);
                int[] shifted = (int[]) primary;
                Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
                List positions = (ArrayList) secondary;
                if (positions != null) {
                    // Walks the list backwards so that removing an element does not shift the ones
                    // still to be visited.
                    for (int size = positions.size() - 1; size >= 0; size--) {
                        PositionHolder holder = (PositionHolder) ((ArrayList) secondary).get(size);
                        int position = holder.position;
                        if (position >= start) {
                            if (position < end) {
                                ((ArrayList) secondary).remove(size);
                            } else {
                                holder.position = position - count;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Checks the path in secondary and the value, normalises the value and checks it again, builds
     * a node with the given priority, and schedules a SetValueTask on the Repo in primary. The
     * returned task comes from the pair handed to that SetValueTask along with this holder. All
     * checks run on the caller's thread before scheduling, so anything they throw reaches the
     * caller and nothing is queued.
     */
    public Task setValue(Object value, Node priority) {
        Path path = ((Path) secondary);
        Validation.validateWritablePath(path);
        new PathValidator(path).validate(value);
        Object normalized = ValueNormalizer.normalize(value);
        Validation.validateValue(normalized);
        Node node = NodeFactory.create(normalized, priority);
        TaskPair taskPair = TaskSources.create(null);
        SetValueTask setValueTask = new SetValueTask(this, node, taskPair, 0);
        ((Repo) primary).schedule(setValueTask);
        return (Task) taskPair.task;
    }

    /**
     * Does not handle the error on the caller's thread; it hands a TaskRunnable with this holder
     * and the message to the executor of the Connection in secondary.
     */
    public void dispatchRequest(WebSocketError message) {
        ((Connection) secondary).executor.execute(new TaskRunnable(26, this, message, false));
    }

    /**
     * Handles a failed trigger registration on the worker thread. If failure handling is switched
     * off, it only clears inFlight, moves the queue on and logs; the trigger is not queued again.
     * Otherwise the error is sorted into outcome 1, 2 or 3, and for 1 and 3 the trigger is put
     * back on the pending list.
     */
    public void handleRegistrationError(Throwable error) {
        TriggerRegistrar registrar = (TriggerRegistrar) this.secondary;
        registrar.checkOnWorkerThread();
        // inFlight is cleared before any branch, so every path leaves the registrar ready for the
        // next registration.
        registrar.inFlight = false;

        MeasurementHost host = (MeasurementHost) registrar.core;

        if (!host.config.isEnabled(null, Flags.TRIGGER_FAILURE_HANDLING)) {
            registrar.processTriggerQueue();
            registrar.getLog().error.log("registerTriggerAsync failed with throwable", error);
            return;
        }

        // 1: retriable, 2: not retriable, 3: permission error that is retried with back-off
        int outcome;
        // Without the failure-types flag every error counts as outcome 2, which means dropped.
        if (host.config.isEnabled(null, Flags.TRIGGER_FAILURE_TYPES)) {
            String message = error.getMessage();
            // Reset on each failure and set again only when a retriable message mentions
            // "Background".
            registrar.backgroundBlocked = false;
            if (message != null) {
                if (error instanceof IllegalStateException
                        || message.contains("garbage collected")
                        || error.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        registrar.backgroundBlocked = true;
                    }
                    outcome = 1;
                } else if (error instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    outcome = 3;
                } else {
                    outcome = 2;
                }
            } else {
                // An error with a null message is treated as not retriable.
                outcome = 2;
            }
        } else {
            outcome = 2;
        }

        TriggerUri trigger = (TriggerUri) primary;
        // outcome - 1 gives switch cases 0, 1 and 2 for outcomes 1, 2 and 3, so case 2 below is
        // the back-off path and case 1 is the drop path.
        switch (outcome - 1) {
            case 0:
                registrar.getLog().warn.log("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", MeasurementLog.wrap(host.identity().getAppId()), MeasurementLog.wrap(error.toString()));
                // A retriable error resets the back-off and queues the trigger again, but
                // schedules no retry here.
                registrar.retryDelay = 1;
                registrar.getPendingTriggers().add(trigger);
                break;
            case 2:
                registrar.getPendingTriggers().add(trigger);
                // Back-off doubles from 1 second: after a delay of 1, retries follow at 1000,
                // 2000, 4000, 8000, 16000 and 32000 ms. Once the delay has doubled to 64, the next
                // failure resets it to 1 and logs without scheduling a retry.
                if (registrar.retryDelay > 32) {
                    registrar.retryDelay = 1;
                    registrar.getLog().warn.log("registerTriggerAsync failed. May try later. App ID, throwable", MeasurementLog.wrap(host.identity().getAppId()), MeasurementLog.wrap(error.toString()));
                } else {
                    registrar.getLog().warn.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", MeasurementLog.wrap(host.identity().getAppId()), MeasurementLog.wrap(String.valueOf(registrar.retryDelay)), MeasurementLog.wrap(error.toString()));
                    int delay = registrar.retryDelay;
                    if (registrar.retryTask == null) {
                        // The RetryTask is created on first use and reused for every later
                        // schedule.
                        registrar.retryTask = new RetryTask(registrar, host, 0);
                    }

                    registrar.retryTask.schedule(delay * 1000);
                    registrar.retryDelay <<= 1;
                }
                break;
            case 1:
                registrar.getLog().error.log("registerTriggerAsync failed. Dropping URI. App ID, Throwable", MeasurementLog.wrap(host.identity().getAppId()), error);
                // A dropped trigger still has its timestamp saved under its source before the
                // queue moves on, so the preferences record it as handled.
                SparseArray triggerTimes = registrar.getPreferences().getTriggerTimestamps();
                Long timestamp = trigger.timestamp;
                triggerTimes.put(trigger.source, timestamp);
                registrar.getPreferences().setTriggerTimestamps(triggerTimes);
                registrar.retryDelay = 1;
                registrar.processTriggerQueue();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a ConnectRunnable for the ConnectionManager in secondary with the given reason and
     * runs it on the executor in primary instead of connecting on the caller's thread.
     */
    public void scheduleConnect(String reason) {

        ConnectRunnable connectRunnable = new ConnectRunnable((ConnectionManager) this.secondary, reason, 0);
        ((DbExecutor) primary).execute(connectRunnable);
    }

    /**
     * Stores primary and secondary in the order their parameter names give, the reverse of the
     * three-argument constructor; the boolean is not stored.
     */
    public PaymentServiceHolder(int type, Object primary, Object secondary, boolean direct) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves both slots null. Methods such as ensureCapacity and removeRange check for null; the
     * others need the slots filled first.
     */
    public PaymentServiceHolder(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Type 7 for the map delegate methods. A null delegate fails checkNotNull. secondary stays
     * null until getUiSettings caches its wrapper there.
     */
    public PaymentServiceHolder(MapDelegate delegate) {
        this.type = 7;
        new HashMap<>();
        new HashMap<>();
        Preconditions.checkNotNull(delegate);
        this.primary = delegate;
    }

    /**
     * Type 22 with the component in secondary and primary left null.
     */
    public PaymentServiceHolder(MeasurementComponent component) {
        this.type = 22;
        this.secondary = component;
    }

    /**
     * Type 8 builds the provider Bundle in primary and an empty custom-parameter Bundle in
     * secondary, which putAllStrings later fills. The primary Bundle gets the app's API key, the
     * provider id, the custom-parameter Bundle, a client version string, the auth instance's b()
     * value under the tenant key, the app name and auth.B under the custom domain key.
     */
    public PaymentServiceHolder(String providerId, FirebaseAuth auth) {
        this.type = 8;
        Bundle bundle = new Bundle();
        this.primary = bundle;
        Bundle customParams = new Bundle();
        this.secondary = customParams;
        AppInstance app = auth.a;
        // checkNotDeleted runs before each read of the app, here and again before the app name is
        // read.
        app.checkNotDeleted();
        bundle.putString("com.google.firebase.auth.KEY_API_KEY", app.options.apiKey);
        bundle.putString("com.google.firebase.auth.KEY_PROVIDER_ID", providerId);
        bundle.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", customParams);
        bundle.putString("com.google.firebase.auth.internal.CLIENT_VERSION", zzads.zza().zzb());
        bundle.putString("com.google.firebase.auth.KEY_TENANT_ID", auth.b());
        app.checkNotDeleted();
        bundle.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", app.name);
        bundle.putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", auth.B);
    }

    /**
     * Types 1, 3, 6 and 17 create empty containers for their jobs; type 17 puts an empty
     * WeakReference in secondary and a list in primary. Any other type takes the two payment
     * service singletons used by doPayment, cancelPayment and setCheckoutCallback.
     */
    public PaymentServiceHolder(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                return;
            case 3:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            case 6:
                this.primary = new SimpleArrayMap(0);
                this.secondary = new LongSparseArray();
                return;
            case 17:
                this.secondary = new WeakReference<>(null);
                this.primary = new ArrayList<>();
                return;
            default:
                this.primary = CFCorePaymentGatewayService.getInstance();
                this.secondary = CFNativePaymentService.getInstance();
                return;
        }
    }

    /**
     * Type 24. Building the holder also sets this holder as the writer's handler, so the
     * constructor changes the writer it is given.
     */
    public PaymentServiceHolder(Connection connection, SocketConnection writer) {
        this.type = 24;
        this.secondary = connection;
        this.primary = writer;
        writer.handler = this;
    }

    /**
     * Type 5. The BoundFlags is scratch space that findChildInRange and isFullyVisible rewrite on
     * every call, starting with flags 0.
     */
    public PaymentServiceHolder(BoundsCallback callback) {
        this.type = 5;
        this.primary = callback;
        BoundFlags boundFlags = new BoundFlags();
        boundFlags.flags = 0;
        this.secondary = boundFlags;
    }

    /**
     * Type 15 copies parallel lists into arrays. positions must have at least as many entries as
     * colors, and each entry must be a non-null Integer or Float, or the unboxing and casts throw.
     */
    public PaymentServiceHolder(ArrayList colors, ArrayList positions) {
        this.type = 15;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = (Integer) colors.get(i);
            ((float[]) this.secondary)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops, placed at the start (0.0) and end (1.0) of the range.
     */
    public PaymentServiceHolder(int startColor, int endColor) {
        this.type = 15;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three stops spaced evenly at 0.0, 0.5 and 1.0.
     */
    public PaymentServiceHolder(int startColor, int centerColor, int endColor) {
        this.type = 15;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

}
