package app.payment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.netbanking.CFNetBanking;
import com.cashfree.pg.core.api.netbanking.CFNetBankingPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.PaymentSessionManager;

@RunWith(RobolectricTestRunner.class)
public class PaymentEntryTest {
    public static class PlainService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    private static CFSession session(String orderId) {
        return new CFSession("session_1", orderId, CFSession.Environment.SANDBOX);
    }

    @Test
    public void entryRoutesPaymentsAndCancels() throws Exception {
        PaymentServiceHolder.instance = null;
        CFException uninitialised = assertThrows(CFException.class, PaymentServiceHolder::getInstance);
        assertTrue(uninitialised.getMessage().contains("CFPaymentGatewayService.initialize"));
        CFPaymentGatewayService.initialize(RuntimeEnvironment.getApplication());
        PaymentServiceHolder service = PaymentServiceHolder.getInstance();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        CFDropCheckoutPayment drop = new CFDropCheckoutPayment(session("order_drop"), null);
        assertThrows(CFException.class, () -> service.doPayment(RuntimeEnvironment.getApplication(), drop));
        Service plain = Robolectric.buildService(PlainService.class).create().get();
        assertThrows(CFException.class, () -> service.doPayment(plain, drop));
        assertNull(shadowOf(host).getNextStartedActivity());

        service.doPayment(host, drop);
        assertEquals(CashfreeNativeCheckoutActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        CFUPIIntentCheckoutPayment upi = new CFUPIIntentCheckoutPayment(session("order_upi"), null);
        service.doPayment(host, upi);
        assertEquals(CashfreeNativeCheckoutActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertSame(upi, PaymentSessionManager.instance.getPayment());

        final List<String> merchant = new ArrayList<>();
        service.setCheckoutCallback(new CFCheckoutResponseCallback() {
            @Override
            public void onPaymentVerify(String orderID) {
                merchant.add("verify " + orderID);
            }

            @Override
            public void onPaymentFailure(CFErrorResponse error, String orderID) {
                merchant.add(error.getCode() + " " + orderID);
            }
        });
        CFNetBankingPayment bank = new CFNetBankingPayment.CFNetBankingPaymentBuilder()
                .setCfNetBanking(new CFNetBanking.CFNetBankingBuilder().setBankCode(3044).build())
                .setSession(session("order_nb")).build();
        service.doPayment(host, bank);
        assertNull(shadowOf(host).getNextStartedActivity());
        List payments = CFOrderStore.getPayments();
        assertSame(bank, payments.get(payments.size() - 1));
        service.cancelPayment();
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("action_cancelled order_nb"), merchant);
    }
}
