package checkout.ui;

import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.card.CardFormViewHolder;
import app.payment.R;
import app.payment.sheet.EmiOptionsSheet;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.emicard.CFEMICardPayment;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Checkout;

@RunWith(RobolectricTestRunner.class)
public class EmiPaymentTest {
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static CardFormViewHolder openForm() throws Exception {
        CashfreeNativeCheckoutActivity a = Checkout.start(Checkout.fullOrder());
        a.findViewById(R.id.cf_emi_header).performClick();
        Checkout.idle();
        EmiOptionsSheet sheet = a.emiSheet;
        assertTrue(sheet.getDialog().isShowing());
        View bank = laidOut(sheet.recyclerView).getChildAt(0);
        assertEquals(View.GONE, bank.findViewById(R.id.cf_emi_plan_list).getVisibility());
        bank.findViewById(R.id.cf_emi_option_header).performClick();
        RecyclerView plans = laidOut(sheet.recyclerView).getChildAt(0).findViewById(R.id.cf_emi_plan_list);
        assertEquals(View.VISIBLE, plans.getVisibility());
        assertEquals(1, plans.getAdapter().getItemCount());
        laidOut(plans).getChildAt(0).performClick();
        laidOut(plans).getChildAt(0).performClick();
        laidOut(plans);
        assertEquals(2, plans.getAdapter().getItemCount());
        return (CardFormViewHolder) plans.findViewHolderForAdapterPosition(1);
    }

    @Test
    public void emiPlanPaidWithCard() throws Exception {
        CardFormViewHolder form = openForm();
        form.nameInput.setText("Asha Rao");
        form.numberInput.setText("4111111111111111");
        assertEquals("4111 1111 1111 1111", form.numberInput.getText().toString());
        assertEquals(View.VISIBLE, form.cardLogo.getVisibility());
        form.expiryInput.setText("12");
        assertEquals("12/", form.expiryInput.getText().toString());
        form.expiryInput.setText("12/39");
        assertFalse(form.payButton.isEnabled());
        form.cvvInput.setText("123");
        assertTrue(form.payButton.isEnabled());
        int before = CFOrderStore.getPayments().size();
        form.payButton.performClick();
        Checkout.idle();
        List<CFPayment> p = CFOrderStore.getPayments();
        assertEquals(before + 1, p.size());
        CFEMICardPayment emi = (CFEMICardPayment) p.get(before);
        assertEquals("hdfc", emi.card.bankName);
        assertEquals(3, emi.card.emiTenure);
        assertEquals("4111111111111111", emi.card.cardNumber);
        assertEquals("39", emi.card.cardExpiryYear);
    }

    @Test
    public void sheetDismissedTwice() throws Exception {
        CashfreeNativeCheckoutActivity a = Checkout.start(Checkout.fullOrder());
        a.findViewById(R.id.cf_emi_header).performClick();
        Checkout.idle();
        EmiOptionsSheet sheet = a.emiSheet;
        sheet.onDismiss(sheet.getDialog());
        sheet.onDismiss(sheet.getDialog());
        assertNull(a.emiSheet);
    }

    @Test
    public void formRulesAndInlineErrors() throws Exception {
        CardFormViewHolder form = openForm();
        form.cvvInput.requestFocus();
        assertEquals("Enter card holder's name.", String.valueOf(form.nameLayout.getError()));
        assertEquals("Enter a valid card number.", String.valueOf(form.numberLayout.getError()));
        assertEquals("Expiry in MM/YY.", String.valueOf(form.expiryLayout.getError()));
        form.nameInput.setText("Al");
        assertFalse(form.nameLayout.isErrorEnabled());
        form.expiryInput.setText("13/39");
        form.numberInput.setText("378282246310005");
        form.cvvInput.setText("1234");
        form.expiryInput.requestFocus();
        form.cvvInput.requestFocus();
        assertTrue(form.nameLayout.isErrorEnabled());
        assertFalse(form.numberLayout.isErrorEnabled());
        assertEquals("Enter valid date in MM/YY.", String.valueOf(form.expiryLayout.getError()));
        form.nameInput.setText("Ali");
        assertFalse(form.payButton.isEnabled());
        form.expiryInput.setText("12/39");
        assertTrue(form.payButton.isEnabled());
    }
}
