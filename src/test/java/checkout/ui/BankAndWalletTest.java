package checkout.ui;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.payment.R;
import app.payment.sheet.CheckoutBottomSheet;
import app.payment.sheet.OptionViewHolder;
import app.payment.sheet.PaymentOptionAdapter;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.netbanking.CFNetBankingPayment;
import com.cashfree.pg.core.api.paylater.CFPayLaterPayment;
import com.cashfree.pg.core.api.wallet.CFWalletPayment;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Checkout;

@RunWith(RobolectricTestRunner.class)
public class BankAndWalletTest {
    private static CFPayment payOnce(View pay) throws Exception {
        int before = CFOrderStore.getPayments().size();
        pay.performClick();
        Checkout.idle();
        List<CFPayment> p = CFOrderStore.getPayments();
        assertEquals(before + 1, p.size());
        return p.get(before);
    }

    @Test
    public void netBankingPaysSelectedBank() throws Exception {
        CashfreeNativeCheckoutActivity a = Checkout.start(Checkout.fullOrder());
        PaymentSection nb = a.netBankingSection;
        nb.header.performClick();
        assertEquals(View.VISIBLE, nb.body.getVisibility());
        assertEquals(View.GONE, nb.moreView.getVisibility());
        List<View> cards = (List<View>) nb.cardViews;
        assertEquals(2, cards.size());
        assertFalse(nb.submitButton.isEnabled());
        cards.get(0).performClick();
        cards.get(1).performClick();
        assertEquals(0, ((MaterialCardView) cards.get(0)).getStrokeColor());
        assertEquals(Color.parseColor("#6A3FD3"), ((MaterialCardView) cards.get(1)).getStrokeColor());
        assertTrue(nb.submitButton.isEnabled());
        nb.checkBox.setChecked(false);
        CFNetBankingPayment p = (CFNetBankingPayment) payOnce(nb.submitButton);
        assertEquals(3021, p.netBanking.bankCode);
        assertEquals(Checkout.ORDER, p.getCfSession().getOrderId());
        assertEquals("https://cashfreelogo.cashfree.com/assets_images/pg/nb/128/hdfc.png", a.initiationData.getImageURL());
        nb.header.performClick();
        assertEquals(View.GONE, nb.body.getVisibility());
        assertFalse(nb.submitButton.isEnabled());
        assertEquals(0, ((MaterialCardView) cards.get(1)).getStrokeColor());
    }

    @Test
    public void moreBanksSheetFiltersAndPays() throws Exception {
        ConfigResponse c = Checkout.fullOrder();
        ConfigResponse many = new ConfigResponse(c.getOrderDetails(), new PaymentModes(true, true,
                Arrays.asList(new PaymentOption("sbi", "State Bank", 1), new PaymentOption("hdfc", "HDFC Bank", 2),
                        new PaymentOption("icici", "ICICI Bank", 3), new PaymentOption("axis", "Axis Bank", 4),
                        new PaymentOption("kotak", "Kotak Bank", 5), new PaymentOption("yes", "Yes Bank", 6),
                        new PaymentOption("indus", "IndusInd Bank", 7)),
                c.getPaymentModes().getPayLater(), c.getPaymentModes().getWallet(), c.getPaymentModes().getEMI()),
                c.getFeatureConfig(), c.getCustomer());
        CashfreeNativeCheckoutActivity a = Checkout.start(many);
        PaymentSection nb = a.netBankingSection;
        nb.header.performClick();
        assertEquals(6, ((List<?>) nb.cardViews).size());
        assertEquals(View.VISIBLE, nb.moreView.getVisibility());
        nb.moreView.performClick();
        Checkout.idle();
        CheckoutBottomSheet sheet = (CheckoutBottomSheet) a.optionsSheet;
        assertTrue(sheet.isShowing());
        PaymentOptionAdapter adapter = (PaymentOptionAdapter) sheet.adapter;
        assertEquals(7, adapter.options.size());
        assertEquals("Axis Bank", ((PaymentOption) adapter.options.get(0)).getDisplay());
        ((TextInputEditText) sheet.amountView).setText("KOT");
        assertEquals(1, adapter.options.size());
        ((TextInputEditText) sheet.amountView).setText("");
        assertEquals(7, adapter.options.size());
        ((TextInputEditText) sheet.amountView).setText("indus");
        sheet.recyclerView.measure(1000, 2000);
        sheet.recyclerView.layout(0, 0, 1000, 2000);
        OptionViewHolder row = (OptionViewHolder) sheet.recyclerView.findViewHolderForAdapterPosition(0);
        assertFalse(sheet.payButton.isEnabled());
        row.container.performClick();
        assertTrue(row.radio.isChecked());
        assertTrue(sheet.payButton.isEnabled());
        CFNetBankingPayment p = (CFNetBankingPayment) payOnce(sheet.payButton);
        assertEquals(7, p.netBanking.bankCode);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void payLaterTrimsPhoneAndPays() throws Exception {
        CashfreeNativeCheckoutActivity a = Checkout.start(Checkout.fullOrder());
        PaymentSection pl = a.payLaterSection;
        TextInputEditText phone = (TextInputEditText) pl.submitListener;
        assertEquals("9999999999", phone.getText().toString());
        pl.header.performClick();
        assertEquals(View.VISIBLE, pl.body.getVisibility());
        View card = ((List<View>) pl.cardViews).get(0);
        card.performClick();
        assertTrue(pl.submitButton.isEnabled());
        phone.setText("");
        assertFalse(pl.submitButton.isEnabled());
        phone.setText("+919876543210");
        assertEquals("9876543210", phone.getText().toString());
        assertTrue(pl.submitButton.isEnabled());
        phone.setText("");
        phone.setText("09876543211");
        assertEquals("9876543211", phone.getText().toString());
        phone.setText("");
        phone.setText("98765432109");
        assertEquals("9876543210", phone.getText().toString());
        phone.append("5");
        assertEquals("9876543210", phone.getText().toString());
        CFPayLaterPayment p = (CFPayLaterPayment) payOnce(pl.submitButton);
        assertEquals("simpl", p.payLater.provider);
        assertEquals("9876543210", p.payLater.phone);
        pl.header.performClick();
        assertEquals(View.GONE, pl.body.getVisibility());
        assertFalse(pl.submitButton.isEnabled());
    }

    @Test
    public void walletPaysAndSectionsCloseEachOther() throws Exception {
        CashfreeNativeCheckoutActivity a = Checkout.start(Checkout.fullOrder());
        PaymentSection w = a.walletSection;
        TextInputEditText phone = (TextInputEditText) w.moreView;
        a.payLaterSection.header.performClick();
        w.header.performClick();
        assertEquals(View.VISIBLE, w.body.getVisibility());
        assertEquals(View.GONE, a.payLaterSection.body.getVisibility());
        phone.setText("");
        phone.setText("+91987654321");
        assertEquals("987654321", phone.getText().toString());
        phone.append("0");
        assertFalse(w.submitButton.isEnabled());
        ViewGroup grid = (ViewGroup) w.submitListener;
        grid.getChildAt(0).findViewById(R.id.cf_option_card).performClick();
        assertTrue(w.submitButton.isEnabled());
        CFWalletPayment p = (CFWalletPayment) payOnce(w.submitButton);
        assertEquals("paytm", p.wallet.provider);
        assertEquals("9876543210", p.wallet.phone);
        a.cardSection.expand();
        assertEquals(View.GONE, w.body.getVisibility());
        assertFalse(w.expanded);
    }
}
