package checkout.ui;

import static org.junit.Assert.*;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ImageView;
import android.view.WindowManager;

import app.payment.R;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.FeatureConfig;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Checkout;

@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {
    @Test
    public void cardPayment() throws Exception {
        CashfreeNativeCheckoutActivity a = Checkout.start(Checkout.fullOrder());
        CardPaymentView card = a.cardSection;
        assertNotNull(card);
        assertEquals(View.GONE, card.body.getVisibility());
        a.findViewById(R.id.cf_card_header).performClick();
        assertEquals(View.VISIBLE, card.body.getVisibility());
        assertTrue(secure(a));
        assertTrue(((ImageView) card.cardTypeIcons.target).getDrawable() instanceof Animatable);
        card.nameInput.setText("Asha Rao");
        card.numberInput.setText("4111111111111111");
        assertEquals("4111 1111 1111 1111", card.numberInput.getText().toString());
        assertEquals(View.VISIBLE, card.cardTypeIcon.getVisibility());
        card.expiryInput.setText("1");
        card.expiryInput.setText("12");
        assertEquals("12/", card.expiryInput.getText().toString());
        card.expiryInput.setText("12/39");
        assertFalse(card.payButton.isEnabled());
        card.cvvInput.setText("123");
        assertTrue(card.payButton.isEnabled());
        int before = CFOrderStore.getPayments().size();
        card.payButton.performClick();
        Checkout.idle();
        List<CFPayment> p = CFOrderStore.getPayments();
        assertEquals(before + 1, p.size());
        CFCardPayment cp = (CFCardPayment) p.get(before);
        assertEquals("4111111111111111", cp.card.cardNumber);
        assertEquals("12", cp.card.cardExpiryMonth);
        assertEquals("39", cp.card.cardExpiryYear);
        assertEquals("Asha Rao", cp.card.cardHolderName);
        assertEquals("123", cp.card.cvv);
    }

    private static boolean secure(CashfreeNativeCheckoutActivity a) {
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void fieldRulesErrorsAndCollapse() throws Exception {
        CashfreeNativeCheckoutActivity a = Checkout.start(Checkout.fullOrder());
        CardPaymentView card = a.cardSection;
        card.expand();
        card.nameInput.setText("Al");
        assertTrue(card.numberInput.requestFocus());
        assertEquals("Enter card holder's name.", card.nameLayout.getError().toString());
        assertNull(card.numberLayout.getError());
        card.nameInput.setText("Ali Khan");
        assertFalse(card.nameLayout.isErrorEnabled());
        card.numberInput.setText("37828224631");
        card.expiryInput.requestFocus();
        assertEquals("Enter a valid card number.", card.numberLayout.getError().toString());
        card.numberInput.setText("378282246310005");
        assertEquals("3782 822463 10005", card.numberInput.getText().toString());
        card.expiryInput.setText("13/40");
        card.cvvInput.requestFocus();
        assertFalse(card.numberLayout.isErrorEnabled());
        assertEquals("Enter valid date in MM/YY.", card.expiryLayout.getError().toString());
        card.expiryInput.setText("1");
        card.nameInput.requestFocus();
        card.cvvInput.requestFocus();
        assertEquals("Expiry in MM/YY.", card.expiryLayout.getError().toString());
        card.expiryInput.setText("01/");
        card.expiryInput.setText("01");
        assertEquals("01", card.expiryInput.getText().toString());
        card.expiryInput.setText("01/20");
        card.cvvInput.setText("1234");
        assertFalse(card.payButton.isEnabled());
        card.expiryInput.setText("12/99");
        assertTrue(card.payButton.isEnabled());
        a.findViewById(R.id.cf_card_header).performClick();
        assertEquals(View.GONE, card.body.getVisibility());
        assertFalse(secure(a));
        assertEquals("", card.numberInput.getText().toString());
        assertFalse(card.payButton.isEnabled());
        assertEquals(View.GONE, card.cardTypeIcon.getVisibility());
    }

    @Test
    public void recordingAllowedLeavesWindowUnsecured() throws Exception {
        ConfigResponse c = Checkout.fullOrder();
        CashfreeNativeCheckoutActivity a = Checkout.start(new ConfigResponse(c.getOrderDetails(), c.getPaymentModes(),
                new FeatureConfig(new FeatureConfig.CFFeaturesConfig(false, false, true)), c.getCustomer()));
        a.cardSection.expand();
        assertFalse(secure(a));
        assertEquals(View.GONE, a.cardSection.saveCardCheckBox.getVisibility());
    }
}
