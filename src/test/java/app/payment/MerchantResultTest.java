package app.payment;

import static org.junit.Assert.*;

import androidx.test.platform.app.InstrumentationRegistry;

import app.checkout.OrderStatusHandler;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.repo.PaidOrders;
import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Checkout;

@RunWith(RobolectricTestRunner.class)
public class MerchantResultTest {
    static final class Merchant implements CFCheckoutResponseCallback {
        final List<String> results = new ArrayList<>();

        @Override
        public void onPaymentVerify(String orderID) {
            results.add("verify " + orderID);
        }

        @Override
        public void onPaymentFailure(CFErrorResponse error, String orderID) {
            results.add("failure " + error.getCode() + " " + orderID);
        }
    }

    private static CashfreeNativeCheckoutActivity start(String orderId, CFCheckoutResponseCallback callback) throws Exception {
        CFPaymentGatewayService.initialize(RuntimeEnvironment.getApplication());
        PaymentServiceHolder.getInstance().setCheckoutCallback(callback);
        ConfigResponse full = Checkout.fullOrder();
        return Checkout.start(new ConfigResponse(new OrderDetails(orderId), full.getPaymentModes(),
                full.getFeatureConfig(), full.getCustomer()));
    }

    @Test
    public void paidOrderIsVerifiedToMerchantOnce() throws Exception {
        Merchant merchant = new Merchant();
        CashfreeNativeCheckoutActivity activity = start("order_paid", merchant);
        PaymentInitiationData bank = new PaymentInitiationData(PaymentMode.NET_BANKING);
        bank.setCode(3044);
        bank.setName("State Bank");
        activity.checkoutHandler.payNetBanking(bank);
        PaidOrders.markPaid("order_paid");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        Checkout.idle();
        Checkout.idle();
        assertEquals(List.of("verify order_paid"), merchant.results);
        assertTrue(activity.isFinishing());
        activity.onPVCancelled();
        Checkout.idle();
        assertEquals(1, merchant.results.size());
    }

    @Test
    public void orderStatusOutcomesAndLateCallback() throws Exception {
        CashfreeNativeCheckoutActivity activity = start("order_late", null);
        OrderStatusHandler status = new OrderStatusHandler(activity.checkoutHandler);
        status.onOrderStatus(OrderStatus.ACTIVE);
        Checkout.idle();
        assertFalse(activity.isFinishing());
        status.onOrderStatus(OrderStatus.EXPIRED);
        Checkout.idle();
        assertTrue(activity.isFinishing());
        Merchant merchant = new Merchant();
        PaymentServiceHolder.getInstance().setCheckoutCallback(merchant);
        Checkout.idle();
        assertEquals(List.of("failure order_expired order_late"), merchant.results);

        Merchant second = new Merchant();
        CashfreeNativeCheckoutActivity other = start("order_unknown", second);
        new OrderStatusHandler(other.checkoutHandler).onOrderStatusFailure();
        Checkout.idle();
        assertEquals(List.of("verify order_unknown"), second.results);

        // A merchant collected before the posted result runs leaves it for the next one.
        start("order_gone", new Merchant());
        app.payment.callback.PaymentResponseHandler.instance.handleResponse(new app.payment.callback.ErrorEvent(1, null, "order_gone"));
        app.payment.callback.PaymentResponseHandler.instance.activityRef.clear();
        Checkout.idle();
        Merchant next = new Merchant();
        PaymentServiceHolder.getInstance().setCheckoutCallback(next);
        Checkout.idle();
        assertEquals(List.of("verify order_gone"), next.results);
    }
}
