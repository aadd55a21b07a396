/*
 * A single Runnable holds a branch code and two untyped slots, target and argument, and when run
 * it does the job that code selects. The jobs include building the UPI app grid, handing payment
 * responses and errors to checkout screens and analytics, and updating the saved-card and QR
 * views. Others read and write analytics rows in SQLite, complete futures and task sources,
 * forward results to channels and callbacks, and post a delayed start-up task. An instance is
 * built with a code and the objects that branch casts to, and the work happens only when run is
 * called, on whatever thread calls it. Apart from its three final fields the dispatcher keeps no
 * state. Shared state lives in the target objects: the checkout activity and its adapters, the
 * DatabaseHelper inside PaymentServiceHolder, and the lock-guarded LazyValueSet and
 * DeferredProvider.
 */
package app.task;

import app.payment.R;
import components.AdapterEventCallback;
import components.DeferredProvider;
import components.LazyValueSet;

import inject.Provider;
import inject.ProviderCallback;

import cache.CodeReceiver;
import imagestore.DatabaseHolder;

import common.CacheWriteTask;
import app.collection.ParamMap;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.gridlayout.widget.GridLayout;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.payment.sheet.RevealAnimatorListener;
import app.payment.sheet.QrPaymentDialog;

import androidx.activity.OnBackPressedDispatcher;
import backnav.BackInvokerHelper;
import channels.ResultWrapper;
import eventbus.Event;
import eventbus.EventHandler;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import app.payment.PaymentServiceHolder;
import analyticsdb.DatabaseHelper;
import models.PaymentEvent;
import models.UserEvent;
import common.StringUtils;
import logging.Logger;
import messages.MessageBridge;
import app.dispatch.StringHolder;
import threads.TaskFuture;
import threads.ThreadConfig;
import futures.ResultFuture;
import app.version.Dispatcher;
import kotlin.jvm.internal.Intrinsics;
import results.CodeHolder;
import taskresults.TaskResult;
import cards.SavedCardsAdapter;
import app.checkout.ui.QRCodeCallback;
import app.checkout.ui.ViewUpdateTask;
import app.checkout.ui.ActivityRef;
import flutter.plugins.support.PluginUtils;
import enums.Ordinals;
import checkout.ui.CardPaymentView;
import checkout.ui.PaymentSection;
import checkout.ui.UpiAppsSheet;
import app.checkout.card.PaymentClickListener;
import imagecache.ImageCache;
import grid.GridCellParams;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.payment.handler.CFCardPaymentHandler;
import com.cashfree.pg.core.hidden.payment.handler.CFPayLaterPaymentHandler;
import com.cashfree.pg.core.hidden.payment.handler.CFUpiIntentPaymentHandler;
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Each instance does one job, and the pairing of type with the classes of target and argument is
 * its only contract, because run casts both slots without checking them first.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run. Any value without its own case, such as a negative number or 29,
     * falls through to the default UPI grid branch.
     */
    public final int type;
    /**
     * The object a branch acts on. Its class depends on type, for example the checkout activity
     * for 20 or a PaymentServiceHolder for 6 to 9.
     */
    public final Object target;
    /**
     * The payload for the branch, such as a response, an error, a list of apps, a row model or a
     * callback. It is cast to the type that branch expects.
     */
    public final Object argument;

    /**
     * General constructor. The caller must pair n with objects whose classes match the casts in
     * that branch of run.
     */
    public TaskDispatcher(final int n, final Object o, final Object o2) {
        this.type = n;
        this.target = o;
        this.argument = o2;
    }

    /**
     * Registers a provider with a LazyValueSet for code 3. Before values is set, the provider is
     * queued in pendingProviders. Afterwards, its value is fetched at once and added to values.
     */
    private void addProvider() {
        LazyValueSet valueSet = (LazyValueSet) this.target;
        Provider provider = (Provider) this.argument;
        // Holding the valueSet monitor makes the null check and the add a single step with respect
        // to any other code that locks the same object, so a provider cannot slip between the two
        // lists.
        synchronized (valueSet) {
            // Before the values are resolved the provider is kept pending
            if (valueSet.values == null) {
                valueSet.pendingProviders.add(provider);
            } else {
                valueSet.values.add(provider.get());
            }
        }
    }

    @Override
    public void run() {
        // Dispatches on type. A type paired with the wrong target or argument classes fails with
        // ClassCastException at the first cast in its branch.
        switch (this.type) {
            default: {
                final UpiAppsSheet upiAppsSheet = (UpiAppsSheet)this.target;
                // appViews is emptied here and refilled with one card per app shown below, so it
                // holds only the cards from the latest run. The grid itself is not cleared in this
                // branch.
                final ArrayList appViews = upiAppsSheet.appViews;
                appViews.clear();
                final ArrayList list = (ArrayList)this.argument;
                // Shows at most six apps: a list of nine yields subList(0, 6) and a list of three
                // yields all three. The click listener, however, receives the whole list.
                for (final CFUPIApp cfUpiApp : (List<CFUPIApp>) list.subList(0, Math.min(list.size(), 6))) {
                    final View inflate = upiAppsSheet.inflater.inflate(R.layout.cf_item_upi_app, (ViewGroup)upiAppsSheet.rootView, false);
                    final MaterialCardView materialCardView = (MaterialCardView)inflate.findViewById(2131296451);
                    // Each card is tagged with its app id so that other code can identify it
                    // later.
                    materialCardView.setTag(cfUpiApp.getAppId());
                    materialCardView.setOnClickListener((View.OnClickListener)new PaymentClickListener(upiAppsSheet, cfUpiApp, list, 1));
                    final ImageView imageView = (ImageView)inflate.findViewById(2131296574);
                    // Flag 2 is Base64.NO_WRAP, so the icon string is decoded without expecting
                    // line breaks.
                    final byte[] decode = Base64.decode(cfUpiApp.getBase64Icon(), 2);
                    final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    // decodeByteArray returns null when the bytes are not a readable image. In
                    // that case nothing is cached and the ImageView keeps whatever its layout gave
                    // it.
                    if (decodeByteArray != null) {
                        // Caches the decoded icon bytes in the background
                        final ImageCache imageCache = ImageCache.INSTANCE;
                        final String cacheKey = "upi:/" + cfUpiApp.getAppId();
                        // The cache entry is stamped in whole seconds, for example 1700000000123
                        // ms becomes 1700000000.
                        final long timestamp = System.currentTimeMillis() / 1000L;
                        final DatabaseHolder store = imageCache.store;
                        final CacheWriteTask writeTask = new CacheWriteTask(store, cacheKey, decode, timestamp, 1);
                        // The write runs on the store's executor, so the main thread only sets the
                        // bitmap and does not wait for storage.
                        store.executor.execute(writeTask);
                        imageView.setImageBitmap(decodeByteArray);
                    }
                    ((TextView)inflate.findViewById(2131296911)).setText((CharSequence)cfUpiApp.getDisplayName());
                    appViews.add(materialCardView);
                    final GridCellParams j = new GridCellParams();
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each cell sizes to its content
                    // in both directions.
                    j.height = -2;
                    j.width = -2;
                    j.topMargin = 8;
                    // prepare is called before columnSpec is assigned, so the spec set on the next
                    // line is the one the view ends up with.
                    j.prepare();
                    // Integer.MIN_VALUE is GridLayout.UNDEFINED, so GridLayout picks the column
                    // itself. The cell spans one column, fills it, and has weight 1.0, so the
                    // columns share spare width equally.
                    j.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);
                    inflate.setLayoutParams((ViewGroup.LayoutParams)j);
                    upiAppsSheet.appsGrid.addView(inflate);
                }
                break;
            }
            case 28: {
                BackInvokerHelper._access$addObserverForBackInvoker((FragmentActivity)this.target, (OnBackPressedDispatcher)this.argument);
                break;
            }
            case 27: {
                final PaymentResponse paymentResponse = (PaymentResponse) this.argument;
                CFUpiIntentPaymentHandler.a((CFUpiIntentPaymentHandler) target, paymentResponse);
                break;
            }
            case 26: {
                final PaymentResponse paymentResponse = (PaymentResponse) this.argument;
                CFPayLaterPaymentHandler.a((CFPayLaterPaymentHandler) target, paymentResponse);
                break;
            }
            case 25: {
                final PaymentResponse paymentResponse = (PaymentResponse) this.argument;
                CFCardPaymentHandler.a((CFCardPaymentHandler) target, paymentResponse);
                break;
            }
            case 24: {
                final RevealAnimatorListener animListener = (RevealAnimatorListener) target;
                animListener.getClass();

                // The transaction status is stored as SUCCESS before the activity is told about
                // the order and before the QR sheet is dismissed.
                final CFPersistence persistence = CFPersistence.getInstance();
                final TxnState txnState = TxnState.SUCCESS;
                persistence.setStatus(txnState);

                final CFDropCheckoutPayment result = (CFDropCheckoutPayment) this.argument;
                final QrPaymentDialog sheet = animListener.sheet;
                // The order id comes from the session inside the CFDropCheckoutPayment passed as
                // argument, and it is the value handed to onPVVerified.
                final String orderID = result.getCfSession().getOrderId();

                sheet.activity.onPVVerified(orderID);
                sheet.dismiss();
                break;
            }
            case 23: {
                final CashfreeNativeCheckoutActivity activity = ((ActivityRef)target).activity;
                // The saved-card sheet closes first. The adapter list is then updated in place for
                // the card whose instrument id equals argument.
                activity.savedCardSheet.dismiss();

                final SavedCardsAdapter adapter = activity.savedCardsAdapter;
                String removedToken = (String) this.argument;

                ArrayList savedCards = adapter.savedCards;
                int removedIndex = -1;

                // The loop does not stop at a match, so if two cards share the id, removedIndex
                // ends on the last one and only that card is removed.
                for(int index = 0; index < savedCards.size(); ++index) {
                    SavedCardsResponse.SavedCards card = (SavedCardsResponse.SavedCards) savedCards.get(index);
                    if (Objects.equals(card.getInstrumentID(), removedToken)) {
                        removedIndex = index;
                    }
                }

                // removedIndex stays -1 when no card matches, and then neither the list nor the
                // recycler is touched.
                if (removedIndex > -1) {
                    savedCards.remove(removedIndex);
                    // Calling notifyItemRemoved with the same index keeps the recycler's positions
                    // in step with savedCards. For example, removing index 2 of 4 shifts the old 3
                    // to 2.
                    adapter.recyclerAdapter.notifyItemRemoved(removedIndex);
                }

                // The saved-cards section is hidden whenever the list is empty after this step,
                // even when nothing was removed.
                if (savedCards.isEmpty()) {
                    adapter.sectionView.setVisibility(View.GONE);
                }

                return;
            }
            case 22: {
                CashfreeNativeCheckoutActivity activity = ((QRCodeCallback)target).activity;
                // The ViewUpdateTask is posted to the UI thread before any error handling. The
                // rest of this branch runs on the current thread.
                activity.runOnUiThread(new ViewUpdateTask(activity, 0));
                CFErrorResponse error = (CFErrorResponse) this.argument;
                String errCode = error.getCode();

                int errorCode;
                // The error code string is mapped to an int that selects the branch below.
                try {
                    errorCode = PluginUtils.parseErrorCode(errCode);
                } catch (Exception parseError) {
                    // Any failure while parsing the code falls back to 8, which is then passed
                    // through Ordinals.ordinal like a parsed value.
                    errorCode = 8;
                }

                // Branches 0, 1, 3 and 4 mark a specific input field and record both a processing
                // error and an ended event as "cancelled". Branches 5 and 6 only record
                // "cancelled". Every other index, including 2, records "failed" and passes the
                // error to activity.reportFailure.
                switch (Ordinals.ordinal(errorCode)) {
                    case 0: {
                        // upiSection may be null when that section was never built. The field
                        // error is then skipped, but both analytics events are still sent.
                        UpiAppsSheet sheet = activity.upiSection;
                        if (sheet != null) {
                            TextInputLayout layout = sheet.inputLayout;
                            layout.setError((CharSequence)"Please enter a valid upi id.");
                            layout.setErrorEnabled(true);
                        }

                        UserEvents event = UserEvents.cfevent_payment_processing_error;
                        ParamMap errorParams = new ParamMap(0);
                        errorParams.put((Object)"payment_mode", (Object)"UPI");
                        // In the processing error event, channel carries the initiation data id,
                        // while the ended event below uses the literal "UPI".
                        errorParams.put((Object)"channel", (Object)activity.initiationData.getId());
                        errorParams.put((Object)"payment_method", (Object)"COLLECT");
                        errorParams.put((Object)"error_code", (Object)error.getCode());
                        errorParams.put((Object)"error_message", (Object)error.getMessage());
                        AnalyticsUtil.addEvent(event, (Map)errorParams);
                        UserEvents endedEvent = UserEvents.cfevent_payment_ended;
                        ParamMap endedParams = new ParamMap(0);
                        endedParams.put((Object)"payment_mode", (Object)"UPI");
                        endedParams.put((Object)"channel", (Object)"UPI");
                        endedParams.put((Object)"payment_attempt_status", (Object)"cancelled");
                        // Unlike branches 1, 3 and 4, this branch does not clear the stored
                        // transaction id.
                        AnalyticsUtil.addEvent(endedEvent, (Map)endedParams);
                        break;
                    }
                    case 1: {
                        PaymentSection section = activity.payLaterSection;
                        if (section != null) {
                            TextInputLayout layout = (TextInputLayout) section.moreView;
                            layout.setError((CharSequence) "Phone number given not eligible for payment method");
                            layout.setErrorEnabled(true);
                        }

                        UserEvents event = UserEvents.cfevent_payment_processing_error;
                        ParamMap params = new ParamMap(0);
                        // Here payment_mode comes from the initiation data's payment mode name,
                        // for example "PAY_LATER" if that is the constant's name.
                        params.put((Object)"payment_mode", (Object) activity.initiationData.getPaymentMode().name());
                        params.put((Object)"error_code", (Object)error.getCode());
                        params.put((Object)"error_message", (Object)error.getMessage());
                        AnalyticsUtil.addEvent(event, (Map)params);
                        event = UserEvents.cfevent_payment_ended;
                        params = new ParamMap(0);
                        params.put(
                                (Object)"payment_mode",
                                (Object) activity.initiationData.getPaymentMode().name()
                        );
                        // payment_method is added only when the name is non-null and non-empty. An
                        // empty name leaves the key out rather than storing "".
                        if (activity.initiationData.getName() != null) {
                            String methodName = activity.initiationData.getName();
                            if (!methodName.isEmpty()) {
                                params.put(
                                        (Object)"payment_method",
                                        (Object) activity.initiationData.getName()
                                );
                            }
                        }

                        params.put((Object)"payment_attempt_status", (Object)"cancelled");
                        AnalyticsUtil.addEvent(event, (Map)params);
                        // Clearing the transaction id after the ended event means later reads of
                        // CFPersistence no longer see this attempt's id.
                        CFPersistence.getInstance().clearTxnID();
                        break;
                    }
                    case 3: {
                        CardPaymentView cardView = activity.cardSection;
                        if (cardView != null) {
                            TextInputLayout layout = cardView.nameLayout;
                            layout.setError((CharSequence) "Enter valid card holder's name.");
                            layout.setErrorEnabled(true);
                        }

                        UserEvents event = UserEvents.cfevent_payment_processing_error;
                        ParamMap params = new ParamMap(0);
                        // The processing error event always reports CARD here, but the ended event
                        // below uses the initiation data's own mode.
                        params.put((Object)"payment_mode", (Object) PaymentMode.CARD.name());
                        params.put((Object)"error_code", (Object)error.getCode());
                        params.put((Object)"error_message", (Object)error.getMessage());
                        AnalyticsUtil.addEvent(event, (Map)params);
                        event = UserEvents.cfevent_payment_ended;
                        params = new ParamMap(0);
                        params.put(
                                (Object)"payment_mode",
                                (Object) activity.initiationData.getPaymentMode().name()
                        );
                        if (activity.initiationData.getName() != null) {
                            String methodName = activity.initiationData.getName();
                            if (!methodName.isEmpty()) {
                                params.put(
                                        (Object)"payment_method",
                                        (Object) activity.initiationData.getName()
                                );
                            }
                        }

                        params.put((Object)"payment_attempt_status", (Object)"cancelled");
                        AnalyticsUtil.addEvent(event, (Map)params);
                        CFPersistence.getInstance().clearTxnID();
                        break;
                    }
                    case 4: {
                        CardPaymentView cardView = activity.cardSection;
                        if (cardView != null) {
                            // Branch 4 differs from branch 3 only in marking numberLayout and
                            // using a different message, instead of marking the card holder name
                            // field.
                            TextInputLayout layout = cardView.numberLayout;
                            layout.setError((CharSequence) "Enter a valid card number.");
                            layout.setErrorEnabled(true);
                        }

                        UserEvents event = UserEvents.cfevent_payment_processing_error;
                        ParamMap params = new ParamMap(0);
                        params.put((Object)"payment_mode", (Object) PaymentMode.CARD.name());
                        params.put((Object)"error_code", (Object)error.getCode());
                        params.put((Object)"error_message", (Object)error.getMessage());
                        AnalyticsUtil.addEvent(event, (Map)params);
                        event = UserEvents.cfevent_payment_ended;
                        params = new ParamMap(0);
                        params.put(
                                (Object)"payment_mode",
                                (Object) activity.initiationData.getPaymentMode().name()
                        );
                        if (activity.initiationData.getName() != null) {
                            String methodName = activity.initiationData.getName();
                            if (!methodName.isEmpty()) {
                                params.put(
                                        (Object)"payment_method",
                                        (Object) activity.initiationData.getName()
                                );
                            }
                        }

                        params.put((Object)"payment_attempt_status", (Object)"cancelled");
                        AnalyticsUtil.addEvent(event, (Map)params);
                        CFPersistence.getInstance().clearTxnID();
                        break;
                    }
                    case 5:
                    case 6: {
                        UserEvents event = UserEvents.cfevent_payment_ended;
                        ParamMap params = new ParamMap(0);
                        // UPI modes are reported as payment_mode "UPI" plus a channel. For
                        // example, UPI_COLLECT gives UPI/COLLECT, while a non-UPI mode such as
                        // CARD gives payment_mode "CARD" and no channel key.
                        PaymentMode mode = activity.initiationData.getPaymentMode();
                        if (mode.equals(PaymentMode.QR_CODE)) {
                            params.put((Object)"payment_mode", (Object)"UPI");
                            params.put((Object)"channel", (Object)"QR");
                        } else if (mode.equals(PaymentMode.UPI_COLLECT)) {
                            params.put((Object)"payment_mode", (Object)"UPI");
                            params.put((Object)"channel", (Object)"COLLECT");
                        } else if (mode.equals(PaymentMode.UPI_INTENT)) {
                            params.put((Object)"payment_mode", (Object)"UPI");
                            params.put((Object)"channel", (Object)"INTENT");
                        } else {
                            params.put((Object)"payment_mode", (Object) activity.initiationData.getPaymentMode().name());
                        }

                        if (activity.initiationData.getName() != null) {
                            String methodName = activity.initiationData.getName();
                            if (!methodName.isEmpty()) {
                                params.put((Object)"payment_method", (Object) activity.initiationData.getName());
                            }
                        }

                        // Branches 5 and 6 end with status "cancelled" and, unlike the default
                        // branch, do not call reportFailure.
                        params.put((Object)"payment_attempt_status", (Object)"cancelled");
                        AnalyticsUtil.addEvent(event, (Map)params);
                        CFPersistence.getInstance().clearTxnID();
                        break;
                    }
                    default: {
                        UserEvents event = UserEvents.cfevent_payment_ended;
                        ParamMap params = new ParamMap(0);
                        // The default branch uses the same mode-to-channel mapping as branches 5
                        // and 6.
                        PaymentMode mode = activity.initiationData.getPaymentMode();
                        if (mode.equals(PaymentMode.QR_CODE)) {
                            params.put((Object)"payment_mode", (Object)"UPI");
                            params.put((Object)"channel", (Object)"QR");
                        } else if (mode.equals(PaymentMode.UPI_COLLECT)) {
                            params.put((Object)"payment_mode", (Object)"UPI");
                            params.put((Object)"channel", (Object)"COLLECT");
                        } else if (mode.equals(PaymentMode.UPI_INTENT)) {
                            params.put((Object)"payment_mode", (Object)"UPI");
                            params.put((Object)"channel", (Object)"INTENT");
                        } else {
                            params.put((Object)"payment_mode", (Object) activity.initiationData.getPaymentMode().name());
                        }

                        if (activity.initiationData.getName() != null) {
                            String methodName = activity.initiationData.getName();
                            if (!methodName.isEmpty()) {
                                params.put((Object)"payment_method", (Object) activity.initiationData.getName());
                            }
                        }

                        params.put((Object)"payment_attempt_status", (Object)"failed");
                        AnalyticsUtil.addEvent(event, (Map)params);
                        // The transaction id is cleared before reportFailure, so the failure
                        // report runs with no stored id.
                        CFPersistence.getInstance().clearTxnID();
                        // Only this branch passes the CFErrorResponse on to the activity. Every
                        // other branch handles the error itself.
                        activity.reportFailure(error);
                    }
                }
                break;
            }
            case 21: {
                CashfreeNativeCheckoutActivity activity = ((QRCodeCallback)target).activity;
                // As in the error branch, the view update is posted to the UI thread before the QR
                // dialog is handled.
                activity.runOnUiThread(new ViewUpdateTask(activity, 0));
                // A dialog that is still showing is dismissed before the reference is replaced, so
                // at most one QR dialog from this path stays visible.
                if (activity.qrDialog != null && activity.qrDialog.isShowing()) {
                    activity.qrDialog.dismiss();
                }

                String qrCode = (String) this.argument;
                // The new dialog is always stored in qrDialog, even when it is not shown, so the
                // next run can check and dismiss it.
                activity.qrDialog = new QrPaymentDialog(activity, qrCode, activity.theme, activity);
                // show is skipped once the activity is finishing or destroyed, because showing a
                // dialog on a dead window would fail.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.qrDialog.show();
                }

                return;
            }
            case 20: {
                CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity)this.target;
                // The adapter is built once. Later saved-card responses are ignored while
                // activity.savedCardsAdapter is set.
                if (activity.savedCardsAdapter == null) {
                    SavedCardsResponse response = (SavedCardsResponse) this.argument;
                    LinearLayoutCompat container = activity.savedCardsContainer;
                    SavedCardsResponse.SavedCards[] savedCards = response.getSavedCards();
                    CFTheme theme = activity.theme;

                    SavedCardsAdapter adapter = new SavedCardsAdapter(container, savedCards, activity, theme);
                    activity.savedCardsAdapter = adapter;
                }
                return;
            }
            case 19: {
                final int jobInfoFlag = JobInfoSchedulerService.a;
                JobInfoSchedulerService jobScheduler = (JobInfoSchedulerService)this.target;
                // Passing false to jobFinished tells the scheduler that the job is done and should
                // not be rescheduled.
                jobScheduler.jobFinished(
                        (JobParameters)this.argument,
                        false
                );
                return;
            }
            case 18: {
                CFNetworkImageView imageView = (CFNetworkImageView)target;
                byte[] imageBytes = (byte[])this.argument;

                CFNetworkImageView.d(imageView, imageBytes);
                return;
            }
            case 17: {
                CFUPIUtil.a((Context)this.argument, (CFUPIUtil.UPIAppsCallback)this.target);
                return;
            }
            case 16: {
                TaskCompletionSource completionSource = (TaskCompletionSource)this.target;
                TaskResult result = (TaskResult)this.argument;
                // trySetResult returns false instead of throwing when the task is already
                // complete, so a second delivery is silently dropped.
                completionSource.trySetResult(result);
                return;
            }
            case 15: {
                ResultWrapper eventChannel = (ResultWrapper)this.target;

                // An IllegalStateException from success is swallowed, so a result sent to a
                // channel that no longer accepts one does not crash this thread.
                try {
                    eventChannel.success(this.argument);
                } catch (IllegalStateException ignored) {
                    return;
                }

                return;
            }
            case 14: {
                CodeReceiver receiver = (CodeReceiver)this.target;

                CodeHolder result = (CodeHolder)this.argument;
                // Only the code string is passed to the receiver. The CodeHolder itself is not
                // handed on.
                String code = result.code;

                receiver.accept(code);
                return;
            }
            case 13: {
                ResultWrapper eventChannel = (ResultWrapper)this.target;
                // checkNotNull throws if the wrapper is null. Otherwise the argument is passed to
                // the wrapped delegate rather than to the wrapper itself.
                Intrinsics.checkNotNull(eventChannel, "this$0");
                ((ResultWrapper)eventChannel.delegate).success(this.argument);
                return;
            }
            case 12: {
                Callable callable = (Callable)this.target;
                Dispatcher threadPool = (Dispatcher)this.argument;
                // The future to complete is taken from the Dispatcher given as argument. The
                // callable to run is in target.
                ResultFuture task = (TaskFuture)threadPool.target;

                try {
                    // The callable's value or its Exception is stored in the future, so callers
                    // see the outcome through the future and the exception does not escape run.
                    // Errors that are not Exceptions still propagate.
                    task.set(callable.call());
                } catch (Exception failure) {
                    task.setException(failure);
                }

                return;
            }
            case 11: {
                ThreadConfig cacheResponse = (ThreadConfig)this.target;

                // The priority and the optional StrictMode policy are applied to the current
                // thread before the wrapped Runnable in argument runs, so that Runnable executes
                // under those settings.
                android.os.Process.setThreadPriority(cacheResponse.priority);

                StrictMode.ThreadPolicy snapshot = cacheResponse.threadPolicy;
                // A null policy leaves whatever StrictMode policy the thread already has.
                if (snapshot != null) {
                    StrictMode.setThreadPolicy(snapshot);
                }

                ((Runnable)this.argument).run();
                return;
            }
            case 10: {
                PaymentServiceHolder pending = (PaymentServiceHolder) ((MessageBridge) target).pending;
                String appsName = (String) this.argument;

                ArrayList mDataset = (ArrayList) pending.primary;
                // The queue is capped at 25 entries. At 25 the oldest is removed before adding, so
                // 25 becomes 24 and then 25 again.
                if (mDataset.size() > 24) {
                    mDataset.remove(0);
                }

                StringHolder entry = new StringHolder();
                entry.value = appsName;
                mDataset.add(entry);

                Reference listenerRef = (WeakReference) pending.secondary;
                if (listenerRef.get() != null && mDataset.size() > 0) {
                    // A queued message with a live listener ends in a failed cast
                    for (StringHolder item : (ArrayList<StringHolder>) mDataset) {
                        if (listenerRef.get() == null) {
                            continue;
                        }
                        if (listenerRef.get() == null) {
                            String message = item.value;
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    mDataset.clear();
                }

                return;
            }
            case 9: {
                PaymentServiceHolder holder = (PaymentServiceHolder) this.target;
                // Reads at most 20 of the oldest PAYMENT_EVENT rows, ordered by timestamp
                // ascending, from the readable database.
                Cursor cursor = ((DatabaseHelper) holder.primary).getReadableDatabase()
                        .query("PAYMENT_EVENT", null, null, null, null, null, "timestamp ASC", " 20");
                List data = new ArrayList();

                try {
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                        String env = cursor.getString(cursor.getColumnIndexOrThrow("environment"));
                        String sdk = cursor.getString(cursor.getColumnIndexOrThrow("sdk_version"));
                        String source = cursor.getString(cursor.getColumnIndexOrThrow("source"));
                        String reqId = cursor.getString(cursor.getColumnIndexOrThrow("request_id"));
                        String release = cursor.getString(cursor.getColumnIndexOrThrow("release_version"));
                        String ctx = cursor.getString(cursor.getColumnIndexOrThrow("contexts"));
                        long ts = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));

                        // Each row becomes a PaymentEvent. Its user events and exceptions are then
                        // loaded by the row id through the holder.
                        PaymentEvent model = new PaymentEvent(id, env, sdk, source, reqId, release, ctx, ts, null);
                        List analytics = holder.queryEvents(id);
                        model.events = analytics;
                        model.exceptions = holder.queryExceptions(id);
                        data.add(model);
                    }
                } catch (IllegalArgumentException e) {
                    Logger.getInstance().log("CFAnalyticsDatabase", "Handled Gracefully, message: " + e.getMessage());
                } finally {
                    // The cursor is closed in finally whether or not a column lookup fails. The
                    // callback then receives the collected list, which may be empty or partial.
                    cursor.close();
                }

                ((AdapterEventCallback)this.argument).onEvents(data);

                return;
            }
            case 8: {
                UserEvent event = (UserEvent)this.argument;
                PaymentServiceHolder holder = (PaymentServiceHolder) target;
                String instrumentId = event.id;

                // Events with an empty id are skipped and never written.
                if (!StringUtils.isEmpty(instrumentId)) {
                    SQLiteDatabase db = ((DatabaseHelper) holder.primary).getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("_id", event.id);
                    values.put("name", event.name);
                    values.put("network_type", event.networkType);
                    values.put("free_ram", event.freeRam);
                    values.put("extra_params", event.extraParams);
                    values.put("timestamp", event.timestamp);

                    // SQLiteDatabase.insert reports a failure such as a duplicate _id by returning
                    // -1 rather than throwing, so this branch does not signal it.
                    db.insert("USER_EVENT", null, values);
                }

                return;
            }
            case 7: {
                PaymentServiceHolder holder = (PaymentServiceHolder) this.target;
                PaymentEvent event = (PaymentEvent) this.argument;
                // Like branch 8, an event without an id is not stored.
                if (!StringUtils.isEmpty(event.id)) {
                    String eventId = event.id;
                    SQLiteDatabase db = ((DatabaseHelper) holder.primary).getWritableDatabase();

                    String selection = "_id = ?";
                    String[] selectionArgs = new String[]{eventId};

                    // Only _id is selected, because the query just checks whether this id already
                    // exists.
                    Cursor cursor = db.query("PAYMENT_EVENT", new String[]{"_id"}, selection, selectionArgs, null, null, null);
                    boolean exists = cursor.getCount() > 0;
                    cursor.close();

                    // A payment event already stored under the same id is left as it is and not
                    // overwritten.
                    if (!exists) {
                        ContentValues values = new ContentValues();
                        values.put("_id", eventId);
                        values.put("environment", event.environment);
                        values.put("sdk_version", event.sdkVersion);
                        values.put("release_version", event.releaseVersion);
                        values.put("source", event.source);
                        values.put("request_id", event.requestId);
                        values.put("contexts", event.contexts);
                        values.put("timestamp", event.timestamp);

                        db.insert("PAYMENT_EVENT", null, values);
                    }
                }

                return;
            }
            case 6: {
                PaymentServiceHolder holder = (PaymentServiceHolder) this.target;
                // queryNumEntries counts the rows, so hasEvents is true for one or more rows and
                // false for an empty table.
                Boolean hasEvents = DatabaseUtils.queryNumEntries(((DatabaseHelper) holder.primary).getReadableDatabase(), "PAYMENT_EVENT") > 0L;

                ((com.cashfree.pg.base.d_2)this.argument).b(hasEvents);

                return;
            }
            case 5: {
                FontCallback future = (FontCallback)this.target;
                future.onFontRetrieved((Typeface)this.argument);
                return;
            }
            // The handler is the key of the map entry in target. The event is delivered on the
            // thread running this task.
            case 4: {
                ((EventHandler)((Map.Entry)this.target).getKey()).handle((Event)this.argument);
                return;
            }
            case 3: {
                addProvider();
                return;
            }
            case 2: {
                DeferredProvider holder = (DeferredProvider)this.target;

                Provider result = (Provider)this.argument;

                // delegate must still be the EMPTY marker. A second call throws before any state
                // changes.
                if (holder.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                ProviderCallback listener;

                // The handler is taken and cleared, and the delegate set, under the holder's
                // monitor, so other code locking the holder sees both changes together.
                synchronized (holder) {
                    listener = holder.handler;
                    holder.handler = null;
                    holder.delegate = result;
                }

                // The callback runs after the monitor is released, so the holder's lock is not
                // held while it executes.
                listener.onResult(result);
                return;
            }
            case 1: {
                ArrayList items = (ArrayList)this.argument;
                ResultWrapper eventChannel = (ResultWrapper)this.target;

                try {
                    // Any Exception from success is ignored, which is broader than branch 15,
                    // where only IllegalStateException is caught.
                    eventChannel.success(items);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 0: {
                ((ProfileInstallerInitializer)this.target).getClass();
                // On API 28 and later, createAsync gives a main-thread Handler whose messages are
                // not held back by synchronization barriers. Older versions use a plain
                // main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                Context context = (Context)this.argument;
                // ContextTask gets the Context from argument along with code 0, and it is the
                // Runnable posted below.
                ContextTask runnable = new ContextTask(context, 0);

                // Runs after 5 seconds plus a random delay below one second
                Random random = new Random();
                handler.postDelayed(runnable, random.nextInt(Math.max(1000, 1)) + 5000);
            }
        }

    }

    /**
     * Builds a code 10 task that queues message on the bridge's pending list. The map parameter is
     * not stored.
     */
    public TaskDispatcher(MessageBridge bridge, String message, Map map) {
        this.type = 10;
        this.target = bridge;
        this.argument = message;
    }

    /**
     * Builds a code 17 task. Note that the context goes into argument and the callback into
     * target, matching the casts in that branch.
     */
    public TaskDispatcher(Context context, CFUPIUtil.UPIAppsCallback callback) {
        this.type = 17;
        this.argument = context;
        this.target = callback;
    }
}
