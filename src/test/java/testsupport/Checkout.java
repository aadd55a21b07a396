package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.payment.PaymentServiceHolder;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.Customer;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.FeatureConfig;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.Arrays;

import org.robolectric.Robolectric;

/** Starts the checkout screen the way a merchant does: initialise, then doPayment through the SDK. */
public final class Checkout {
    public static final String ORDER = "order_1";

    private Checkout() {}

    /** An order with every payment mode: card, UPI, two banks, pay later, wallet and one EMI bank. */
    public static ConfigResponse fullOrder() {
        PaymentModes modes = new PaymentModes(true, true,
                Arrays.asList(new PaymentOption("sbi", "State Bank", 3044), new PaymentOption("hdfc", "HDFC Bank", 3021)),
                Arrays.asList(new PaymentOption("simpl", "Simpl", 4001)),
                Arrays.asList(new PaymentOption("paytm", "Paytm", 4007)),
                Arrays.asList(new EmiOption("hdfc", "HDFC Bank", Arrays.asList(new Scheme(3, 13, 340, 1020)))));
        return new ConfigResponse(new OrderDetails(ORDER), modes,
                new FeatureConfig(new FeatureConfig.CFFeaturesConfig(true, false, false)), new Customer("9999999999"));
    }

    /** Puts the order on the gateway stand-in, pays it through PaymentServiceHolder and opens the screen. */
    public static CashfreeNativeCheckoutActivity start(ConfigResponse config) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CFPaymentGatewayService.initialize(host);
        CFOrderStore.putConfig(config);
        CFDropCheckoutPayment payment = new CFDropCheckoutPayment(
                new CFSession("session_1", config.getOrderDetails().getOrderId(), CFSession.Environment.SANDBOX),
                new CFTheme("#6A3FD3", "#6A3FD3", "#FFFFFF", "#11385B"));
        PaymentServiceHolder.getInstance().doPayment(host, payment);
        Intent started = shadowOf(host).getNextStartedActivity();
        CashfreeNativeCheckoutActivity activity =
                Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class, started).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until background work posted back to it has settled. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
