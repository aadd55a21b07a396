package analyticsdb;

import static org.junit.Assert.*;

import app.dispatch.DispatchTask;
import app.payment.PaymentServiceHolder;
import app.payment.sheet.ConfirmationDialog;
import app.task.TaskDispatcher;
import bridge.TaggedCallback;
import com.cashfree.pg.base.d_2;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.analytics.AnalyticsServer;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import components.AdapterEventCallback;
import components.Holder;
import exceptions.ExceptionRecord;
import java.util.ArrayList;
import java.util.List;
import models.PaymentEvent;
import models.UserEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import reporting.EventReporter;
import testsupport.Checkout;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsStoreTest {
    private final PaymentServiceHolder store =
            new PaymentServiceHolder(0, null, new DatabaseHelper(RuntimeEnvironment.getApplication()));

    private static PaymentEvent session(String id, long ts) {
        return new PaymentEvent(id, "SANDBOX", "2.0.0", "native_checkout", "req-" + id, "2.0.0", "{}", ts, null);
    }

    private List<PaymentEvent> stored() {
        List<PaymentEvent> out = new ArrayList<>();
        new TaskDispatcher(9, store, (AdapterEventCallback) out::addAll).run();
        return out;
    }

    private boolean hasEvents() {
        Boolean[] seen = new Boolean[1];
        new TaskDispatcher(6, store, (d_2) r -> seen[0] = (Boolean) r).run();
        return seen[0];
    }

    @Test
    public void recordsReadsAndDeletesAfterUpload() {
        assertFalse(hasEvents());
        PaymentEvent first = session("s1", 100);
        new TaskDispatcher(7, store, first).run();
        new TaskDispatcher(7, store, new PaymentEvent("s1", "PRODUCTION", "9", "x", "r", "9", "{}", 5, null)).run();
        new TaskDispatcher(7, store, session("", 1)).run();
        new TaskDispatcher(8, store, new UserEvent("s1", "PAY_CLICKED", "WIFI", "100 MB", "{}", 30)).run();
        new TaskDispatcher(8, store, new UserEvent("s1", "SCREEN_OPENED", "WIFI", "100 MB", "{}", 20)).run();
        new TaskDispatcher(8, store, new UserEvent("", "LOST", "WIFI", "1 MB", "{}", 1)).run();
        boolean[] called = new boolean[1];
        new DispatchTask(store, new ExceptionRecord("s1", "boom", "error", "Pay", 40), (Runnable) () -> called[0] = true, 0).run();
        new DispatchTask(store, new ExceptionRecord(null, "x", "error", "y", 1), (Runnable) () -> fail("no id"), 0).run();
        assertTrue(called[0]);
        assertTrue(hasEvents());

        List<PaymentEvent> sessions = stored();
        assertEquals(1, sessions.size());
        PaymentEvent s = sessions.get(0);
        assertEquals("SANDBOX", s.environment);
        assertEquals("req-s1", s.requestId);
        assertEquals(100, s.timestamp);
        List<UserEvent> events = s.events;
        assertEquals(2, events.size());
        assertEquals("SCREEN_OPENED", events.get(0).name);
        assertEquals("PAY_CLICKED", events.get(1).name);
        List<ExceptionRecord> ex = s.exceptions;
        assertEquals(1, ex.size());
        assertEquals("boom", ex.get(0).values);
        assertEquals("error", ex.get(0).level);
        assertEquals("Pay", ex.get(0).culprit);

        TaggedCallback upload = new TaggedCallback(0, new EventReporter(new Holder(store)), s);
        upload.b(false);
        assertEquals(1, stored().size());
        upload.b(true);
        assertFalse(hasEvents());
        assertTrue(store.queryEvents("s1").isEmpty());
        assertTrue(store.queryExceptions("s1").isEmpty());
    }

    @Test
    public void uploadBatchIsOldestTwenty() {
        for (int i = 25; i > 0; i--) {
            new TaskDispatcher(7, store, session("s" + i, i)).run();
        }
        List<PaymentEvent> batch = stored();
        assertEquals(20, batch.size());
        assertEquals("s1", batch.get(0).id);
        assertEquals("s20", batch.get(19).id);
        assertTrue(batch.get(5).events.isEmpty());
    }

    @Test
    public void closedCheckoutIsSentAndDeleted() throws Exception {
        CashfreeNativeCheckoutActivity a = Checkout.start(Checkout.fullOrder());
        String[] result = new String[1];
        PaymentServiceHolder.getInstance().setCheckoutCallback(new CFCheckoutResponseCallback() {
            public void onPaymentVerify(String orderID) {}
            public void onPaymentFailure(CFErrorResponse e, String orderID) { result[0] = e.getCode(); }
        });
        a.getOnBackPressedDispatcher().onBackPressed();
        ConfirmationDialog dialog = (ConfirmationDialog) ShadowDialog.getLatestDialog();
        dialog.confirmButton.performClick();
        Checkout.idle();
        assertEquals("action_cancelled", result[0]);
        for (int i = 0; i < 50 && hasEvents(); i++) Thread.sleep(100);
        assertFalse(hasEvents());
        List<PaymentEvent> sent = AnalyticsServer.received();
        PaymentEvent s = sent.get(sent.size() - 1);
        assertTrue(s.contexts, s.contexts.contains(Checkout.ORDER));
        UserEvent close = (UserEvent) s.events.get(s.events.size() - 1);
        assertEquals("cfevent_checkout_close", close.name);
    }
}
