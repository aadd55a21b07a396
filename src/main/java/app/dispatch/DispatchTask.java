/*
 * Executes one of several unrelated jobs as a single Runnable, chosen by an integer kind, with the
 * inputs passed in three untyped slots. run() switches on kind, casts target, argument and extra
 * to the types that branch needs, and does the work. The jobs include storing an exception row,
 * replaying a key event, reading a cached image blob, showing a checkout sheet, finishing a
 * fragment effect, sizing a margin, fetching an auth token, loading emoji metadata, building
 * Firebase app info, and forwarding plugin, web and metadata calls. Results go back through
 * callbacks or TaskCompletionSource, not return values.
 */
package app.dispatch;

import app.payment.PaymentServiceHolder;

import authmodel.AuthUser;
import auth.TokenResult;

import authcore.StoredUser;

import authplugin.AuthAppRef;
import authplugin.AuthResolver;
import authplugin.TaskResultCallback;

import common.SharedUtils;

import analyticsdb.DatabaseHelper;

import emoji.EmojiCompatLoader;
import emoji.EmojiResultCallback;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import errors.ErrorFactory;

import exceptions.ExceptionRecord;

import firebaseapp.AppInstance;

import firebasecore.FirebaseAppInfo;
import firebasecore.FirebaseConfig;
import firebasecore.FirebaseOptionsInfo;

import imagestore.BytesCallback;
import imagestore.DatabaseHolder;

import input.KeyEventData;
import input.KeyEventHandler;


import logging.Logger;

import payment.ItemList;

import replies.ReplyCallback;

import app.payment.sheet.CheckoutBottomSheet;

import common.StringUtils;

import webview.WebViewClientHandler;
import webview.WebViewClientProxy;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

import tika.MetadataReader;

public final class DispatchTask implements Runnable {

    /**
     * Picks the branch in run(): 0 through 11 have their own cases, and any other value, negative
     * ones included, runs the metadata extraction default; a slot whose type does not match what
     * that branch casts fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DispatchTask(Object t, Object a, Object e, int kind) {
        this.kind = kind;
        this.target = t;
        this.argument = a;
        this.extra = e;
    }

    @Override
    public final void run() {
        // Declared outside the switch for case 2; bArr stays null when no row matches, and that
        // null is what the callback receives.
        byte[] bArr      = null;
        long   unixSecs  = 0;
        switch (kind) {
            // Case 0: target holds a DatabaseHelper in its primary field, argument is the record
            // to persist, and extra is an optional Runnable run after the insert.
            case 0: {
                PaymentServiceHolder svc = (PaymentServiceHolder) target;
                ExceptionRecord rec = (ExceptionRecord) argument;
                // A record with a null or empty id is dropped with no insert and no callback.
                if (StringUtils.isNullOrEmpty(rec.id)) return;
                SQLiteDatabase db = ((DatabaseHelper) svc.primary).getWritableDatabase();
                ContentValues cv  = new ContentValues();
                cv.put("_id",              rec.id);
                cv.put("exception_level",  rec.level);
                cv.put("exception_culprit", rec.culprit);
                cv.put("timestamp",        Long.valueOf(rec.timestamp));
                cv.put("exception_values", rec.values);
                // SQLiteDatabase.insert returns -1 instead of throwing on a failed insert, so the
                // callback below still runs then.
                db.insert("USER_EXCEPTION", null, cv);
                Runnable cb = (Runnable) extra;
                if (cb != null) cb.run();
                return;
            }
            // Case 1: replays the stored action and key code with the event time taken from the
            // KeyEvent in extra, always passing false first.
            case 1: {
                KeyEventHandler handler = (KeyEventHandler) target;
                KeyEventData data = (KeyEventData) argument;
                handler.handleKey(false, data.action, data.keyCode,
                           ((KeyEvent) extra).getEventTime());
                return;
            }
            // Case 2: looks up the image blob stored for the url in argument and hands it to the
            // BytesCallback in extra.
            case 2: {
                DatabaseHolder      con2   = (DatabaseHolder) target;
                SQLiteDatabase      roDb   = con2.helper.getWritableDatabase();
                String              cacheUrl = (String) argument;
                String[]            args   = {cacheUrl};
                Cursor              cur    = roDb.query("IMAGES", null, "url = ?", args, null, null, null);
                try {
                    // When several rows share the url, the blob of the last row the cursor returns
                    // is kept.
                    while (cur.moveToNext())
                        bArr = cur.getBlob(cur.getColumnIndexOrThrow("image"));
                } catch (IllegalArgumentException e) {
                    // A missing image column makes getColumnIndexOrThrow throw; it is logged and
                    // the lookup goes on with whatever blob was read before, usually null.
                    Logger.getInstance().log("CFAnalyticsDatabase", "Handled Gracefully, message: " + e.getMessage());
                } finally {
                    cur.close();
                }
                // A found image gets its access time refreshed
                if (bArr != null) {
                    // Integer division truncates to whole seconds, e.g. 5,999 ms becomes 5.
                    unixSecs = System.currentTimeMillis() / 1000L;
                    String[]        whereArgs = {cacheUrl};
                    ContentValues   cv        = new ContentValues();
                    cv.put("accessed_timestamp", Long.valueOf(unixSecs));
                    roDb.update("IMAGES", cv, "url = ?", whereArgs);
                }
                // The database is closed before the callback, so the callback gets only the byte
                // array.
                roDb.close();
                ((BytesCallback) extra).onBytes(bArr);
                return;
            }
            // Case 3: target is the checkout activity, argument the items and extra the order
            // details; an empty item list leaves any current sheet as it is.
            case 3: {
                CashfreeNativeCheckoutActivity act = (CashfreeNativeCheckoutActivity) target;
                ItemList items = (ItemList) argument;
                if (items.items.size() > 0) {
                    Dialog sheet = act.quickCheckoutSheet;
                    // A sheet still on screen is dismissed first so two sheets are never shown at
                    // once.
                    if (sheet != null && sheet.isShowing())
                        act.quickCheckoutSheet.dismiss();
                    CFTheme theme = act.theme;
                    // The field is replaced even when the sheet is not shown, so a later call
                    // finds it and dismisses it only if showing.
                    act.quickCheckoutSheet = new CheckoutBottomSheet(act, items,
                                                    (OrderDetails) extra,
                                                    theme, act, 1);
                    // Dialogs cannot be shown for a finishing or destroyed activity, so in that
                    // case the sheet is built but not shown.
                    if (!act.isFinishing() && !act.isDestroyed())
                        act.quickCheckoutSheet.show();
                }
                return;
            }
            // Case 4: ends the view transition on the parent first, then reports the effect
            // complete to its operation.
            case 4: {
                ViewGroup             grp  = (ViewGroup) target;
                SpecialEffectsController.Effect frag = (SpecialEffectsController.Effect) extra;
                View                  view = (View) argument;
                grp.endViewTransition(view);
                // The animation effect's class is package-private in the served fragment library,
                // so its animation info is read reflectively.
                try {
                    java.lang.reflect.Method info = frag.getClass().getMethod("getAnimationInfo");
                    info.setAccessible(true);
                    ((DefaultSpecialEffectsController.SpecialEffectsInfo) info.invoke(frag)).getOperation().completeEffect(frag);
                } catch (ReflectiveOperationException e) {
                    // Any lookup or invoke failure is rethrown wrapped, so run() fails instead of
                    // leaving the effect incomplete without notice.
                    throw new IllegalStateException(e);
                }
                return;
            }
            // Case 5: measures the child, sets the coordinator's bottom margin to its height, then
            // asks the FrameLayout in extra to lay out again.
            case 5: {
                CoordinatorLayout             coord = (CoordinatorLayout) target;
                ViewGroup.MarginLayoutParams lp    = (ViewGroup.MarginLayoutParams) coord.getLayoutParams();
                // makeMeasureSpec(0, 0) is size 0 with mode UNSPECIFIED, so the child reports its
                // natural height, e.g. 120 px, which becomes the margin.
                int w = View.MeasureSpec.makeMeasureSpec(0, 0);
                int h = View.MeasureSpec.makeMeasureSpec(0, 0);
                View                         child = (View) argument;
                child.measure(w, h);
                lp.bottomMargin = child.getMeasuredHeight();
                ((FrameLayout) extra).requestLayout();
                return;
            }
            // Case 6: target identifies the auth app, argument is the result callback, and extra
            // is the Boolean passed on to the token request.
            case 6: {
                Boolean             flag     = (Boolean) extra;
                TaskResultCallback cb     = (TaskResultCallback) argument;
                AuthUser            delegate = AuthResolver.resolveUser((AuthAppRef) target);
                // When no user resolves, the callback gets a missing-user error and no token
                // request is made.
                if (delegate == null) {
                    cb.error(ErrorFactory.missingUser());
                    return;
                }
                try {
                    // A resolved user of another type throws ClassCastException here, which the
                    // catch reports through cb.error.
                    StoredUser user = (StoredUser) delegate;
                    FirebaseAuth auth = FirebaseAuth.getInstance(AppInstance.getInstance(user.appName));
                    // Tasks.await blocks this thread until the token task ends and throws if
                    // called on the main thread, so this branch must run off it.
                    TokenResult result = Tasks.await(auth.i(delegate, flag));
                    cb.success(SharedUtils.toTokenResult(result));
                } catch (Exception e) {
                    cb.error(ErrorFactory.fromException(e));
                }
                return;
            }
            // Case 7: target supplies the context, argument the metadata callback, and extra the
            // executor the load runs on.
            case 7: {
                EmojiCompatLoader ldr = (EmojiCompatLoader) target;
                EmojiCompat.MetadataRepoLoaderCallback ecb = (EmojiCompat.MetadataRepoLoaderCallback) argument;
                ThreadPoolExecutor pool = (ThreadPoolExecutor) extra;
                try {
                    FontRequestEmojiCompatConfig emoji = DefaultEmojiCompatConfig.create(ldr.context);
                    if (emoji != null) {
                        // The loader runs its work on the given executor
                        // The executor is set under the request lock so the load that follows uses
                        // this pool.
                        emoji.setLoadingExecutor(pool);
                        EmojiCompatLoader.loaderOf(emoji).load(new EmojiResultCallback(ecb, pool));
                    } else {
                        // A null config means no font provider was found; throwing sends it down
                        // the same failure path as any other error.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable th) {
                    ecb.onFailed(th);
                    // On failure the pool is shut down here; on success it is handed to
                    // EmojiResultCallback together with the callback.
                    pool.shutdown();
                }
                return;
            }
            // Case 8: collects the name, parsed options, data collection setting and plugin
            // constants of the app in argument into a FirebaseAppInfo and completes the task in
            // extra.
            case 8: {
                AppInstance fbApp = (AppInstance) argument;
                TaskCompletionSource tsk  = (TaskCompletionSource) extra;
                HashMap cache = FirebaseConfig.cache;
                try {
                    fbApp.checkNotDeleted();
                    String appName = fbApp.name;
                    fbApp.checkNotDeleted();
                    FirebaseOptionsInfo options =
                            FirebaseConfig.parseOptions(fbApp.options);
                    Boolean dataCollection =
                            fbApp.isDataCollectionEnabled();
                    // Blocks until the registry's constants task for this app completes.
                    Map<String, Object> consts = Tasks.await(
                            FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(fbApp));
                    FirebaseAppInfo info = new FirebaseAppInfo();
                    // These checks throw inside the try, so a null field ends up as the task's
                    // exception rather than escaping run().
                    if (appName == null) throw new IllegalStateException("Nonnull field \"name\" is null.");
                    info.name = appName;
                    info.options = options;
                    info.enabled = dataCollection;
                    if (consts == null) throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                    info.pluginConstants = consts;
                    tsk.setResult(info);
                } catch (Exception e) {
                    // Any exception completes the task exceptionally, so waiters on it always get
                    // an outcome.
                    tsk.setException(e);
                }
                return;
            }
            // Case 9: passes the plugin, the map in argument and the task in extra to the plugin's
            // static helper.
            case 9: {
                FlutterFirebaseMessagingPlugin plugin =
                        (FlutterFirebaseMessagingPlugin) target;
                TaskCompletionSource tsk =
                        (TaskCompletionSource) extra;
                FlutterFirebaseMessagingPlugin.m(plugin,
                        (Map) argument, tsk);
                return;
            }
            // Cases 10 and 11 do the same for two client types: build a ReplyCallback tagged with
            // the case number and give the handler, web view and request to its delegate.
            case 10: {
                ReplyCallback w =
                        new ReplyCallback(10);
                WebViewClientHandler                    h =
                        (WebViewClientHandler) target;
                h.delegate.handleRequest(h,
                        (WebView) argument, (WebResourceRequest) extra, w);
                return;
            }
            case 11: {
                ReplyCallback w =
                        new ReplyCallback(11);
                WebViewClientProxy                          h =
                        (WebViewClientProxy) target;
                h.delegate.handleRequest(h,
                        (WebView) argument, (WebResourceRequest) extra, w);
                return;
            }
            // Runs for every kind outside 0 through 11: reads metadata from the stream in argument
            // into the Metadata in extra using the parser in target.
            default: {
                InputStream              stream = (InputStream) argument;
                Metadata   meta   = (Metadata) extra;
                MetadataReader.extract(
                        (ExternalParser) target, stream, meta);
                return;
            }
        }
    }
}
