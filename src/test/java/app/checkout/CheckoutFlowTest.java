package app.checkout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.PaymentServiceHolder;
import app.payment.sheet.CheckoutBottomSheet;
import app.payment.sheet.ConfirmationDialog;
import app.payment.sheet.OptionViewHolder;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.FeatureConfig;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import session.PaymentSessionManager;
import testsupport.Checkout;

@RunWith(RobolectricTestRunner.class)
public class CheckoutFlowTest {
    private final List<String> merchant = new ArrayList<>();
    private final CFCheckoutResponseCallback callback = new CFCheckoutResponseCallback() {
        @Override
        public void onPaymentVerify(String orderID) {
            merchant.add("verify " + orderID);
        }

        @Override
        public void onPaymentFailure(CFErrorResponse error, String orderID) {
            merchant.add(error.getCode() + ": " + error.getMessage());
        }
    };

    private CashfreeNativeCheckoutActivity start(ConfigResponse config) throws Exception {
        CFPaymentGatewayService.initialize(RuntimeEnvironment.getApplication());
        PaymentServiceHolder.getInstance().setCheckoutCallback(callback);
        return Checkout.start(config);
    }

    private static ConfigResponse order(String id, PaymentModes modes, boolean fetchSavedCards) {
        ConfigResponse full = Checkout.fullOrder();
        return new ConfigResponse(new OrderDetails(id), modes != null ? modes : full.getPaymentModes(),
                new FeatureConfig(new FeatureConfig.CFFeaturesConfig(fetchSavedCards, false, false)), full.getCustomer());
    }

    private static void installUpiApp(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Pay";
        info.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), info);
    }

    @Test
    public void quickCheckoutSheetPaysChosenUpiApp() throws Exception {
        installUpiApp("com.phonepe.app", "PhonePe");
        PaymentSessionManager.instance.store.setValue("quick_checkout_shown", "false");
        int before = CFOrderStore.getPayments().size();
        CashfreeNativeCheckoutActivity activity = Checkout.start(Checkout.fullOrder());
        Checkout.idle();
        CheckoutBottomSheet sheet = (CheckoutBottomSheet) activity.quickCheckoutSheet;
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(sheet.payButton.isEnabled());
        OptionViewHolder row = (OptionViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("PhonePe", row.label.getText().toString());
        row.container.performClick();
        Checkout.idle();
        assertTrue(sheet.payButton.isEnabled());
        sheet.payButton.performClick();
        Checkout.idle();
        assertFalse(sheet.isShowing());
        List<CFPayment> payments = CFOrderStore.getPayments();
        assertEquals(before + 1, payments.size());
        CFUPIPayment paid = (CFUPIPayment) payments.get(payments.size() - 1);
        assertEquals("com.phonepe.app", paid.upi.upiId);
    }

    @Test
    public void configBranches() throws Exception {
        List none = Collections.emptyList();
        start(order("order_empty", new PaymentModes(false, false, none, none, none, none), true));
        assertEquals(List.of("payment_failed: no payment_modes are available as per configuration."), merchant);

        merchant.clear();
        installUpiApp("com.phonepe.app", "PhonePe");
        PaymentSessionManager.instance.store.setValue("quick_checkout_shown", "true");
        CFOrderStore.putSavedCards("order_nofetch", Arrays.asList(new SavedCardsResponse.SavedCards("ins_1", "XXXX1111")));
        CashfreeNativeCheckoutActivity activity = start(order("order_nofetch", null, false));
        Checkout.idle();
        assertNull(activity.quickCheckoutSheet);
        assertNotNull(activity.upiSection);
        assertNull(activity.savedCardsAdapter);
        assertFalse(activity.isFinishing());

        activity.checkoutHandler.onConfigReceived(order("order_other", null, false), new ArrayList(List.of(CFPaymentModes.NB)));
        Checkout.idle();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("order_id_mismatch: order id in the config does not match the payment"), merchant);

        int before = CFOrderStore.getPayments().size();
        activity.checkoutHandler.release();
        PaymentInitiationData bank = new PaymentInitiationData(PaymentMode.NET_BANKING);
        bank.setCode(3044);
        activity.checkoutHandler.payNetBanking(bank);
        assertEquals(before, CFOrderStore.getPayments().size());
    }

    @Test
    public void paymentErrorsMarkFieldsOrCloseScreen() throws Exception {
        CashfreeNativeCheckoutActivity activity = start(order(Checkout.ORDER, null, false));
        PaymentInitiationData later = new PaymentInitiationData(PaymentMode.PAY_LATER);
        later.setId("simpl");
        later.setName("Simpl");
        later.setPhoneNo("9999999999");
        activity.checkoutHandler.payPayLater(later);
        assertEquals(View.VISIBLE, activity.loader.getVisibility());
        String[][] cases = {
                {"upi_id_invalid", "Please enter a valid upi id."},
                {"phone_ineligible", "Phone number given not eligible for payment method"},
                {"card_holder_name_invalid", "Enter valid card holder's name."},
                {"card_number_invalid", "Enter a valid card number."},
                {"action_cancelled", null}};
        TextInputLayout[] fields = {activity.upiSection.inputLayout, (TextInputLayout) activity.payLaterSection.moreView,
                activity.cardSection.nameLayout, activity.cardSection.numberLayout, null};
        for (int i = 0; i < cases.length; i++) {
            activity.onPaymentFailure(new CFErrorResponse("FAILED", cases[i][0], "x"), Checkout.ORDER);
            Checkout.idle();
            if (fields[i] != null) assertEquals(cases[i][1], String.valueOf(fields[i].getError()));
        }
        assertEquals(View.GONE, activity.loader.getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals(List.of(), merchant);
        activity.onPaymentFailure(new CFErrorResponse("FAILED", "card_not_supported", "card not supported"), Checkout.ORDER);
        Checkout.idle();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("card_not_supported: card not supported"), merchant);
    }

    @Test
    public void backAsksThenReportsCancelled() throws Exception {
        CashfreeNativeCheckoutActivity activity = start(order(Checkout.ORDER, null, false));
        activity.getOnBackPressedDispatcher().onBackPressed();
        ConfirmationDialog dialog = (ConfirmationDialog) ShadowDialog.getLatestDialog();
        dialog.cancelButton.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        dialog = (ConfirmationDialog) ShadowDialog.getLatestDialog();
        dialog.confirmButton.performClick();
        Checkout.idle();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("action_cancelled: payment has been cancelled"), merchant);
    }

    @Test
    public void noNetworkIsReported() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        CashfreeNativeCheckoutActivity activity = start(order("order_offline", null, false));
        assertTrue(activity.isFinishing());
        assertEquals(List.of("payment_failed: Please check your internet connection and try again."), merchant);
    }
}
