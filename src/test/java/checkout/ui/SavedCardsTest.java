package checkout.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.R;
import app.payment.sheet.SavedCardSheet;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse.SavedCards;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Checkout;

@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {
    @After
    public void clear() {
        CFOrderStore.putSavedCards(Checkout.ORDER, Arrays.<SavedCards>asList());
    }

    private static View row(CashfreeNativeCheckoutActivity a, int i) {
        RecyclerView list = a.findViewById(R.id.cf_saved_cards_list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    private static void delete(CashfreeNativeCheckoutActivity a, int i) throws Exception {
        row(a, i).performClick();
        Checkout.idle();
        SavedCardSheet sheet = (SavedCardSheet) a.savedCardSheet;
        assertTrue(sheet.isShowing());
        sheet.deleteButton.performClick();
        Checkout.idle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void savedCardsShownAndDeleted() throws Exception {
        CFOrderStore.putSavedCards(Checkout.ORDER, Arrays.asList(
                new SavedCards("tok_1", "XXXX XXXX XXXX 1111"), new SavedCards("tok_2", "XXXX XXXX XXXX 4242")));
        CashfreeNativeCheckoutActivity a = Checkout.start(Checkout.fullOrder());
        assertEquals(View.VISIBLE, a.savedCardsAdapter.sectionView.getVisibility());
        assertEquals(2, a.savedCardsAdapter.recyclerAdapter.getItemCount());
        assertEquals("XXXX XXXX XXXX 4242", ((TextView) row(a, 1).findViewById(R.id.cf_saved_card_text)).getText().toString());
        delete(a, 0);
        assertEquals(1, CFOrderStore.getSavedCards(Checkout.ORDER).length);
        assertEquals(1, a.savedCardsAdapter.recyclerAdapter.getItemCount());
        assertEquals("tok_2", ((SavedCards) a.savedCardsAdapter.savedCards.get(0)).getInstrumentID());
        assertEquals(View.VISIBLE, a.savedCardsAdapter.sectionView.getVisibility());
        delete(a, 0);
        assertEquals(0, CFOrderStore.getSavedCards(Checkout.ORDER).length);
        assertEquals(View.GONE, a.savedCardsAdapter.sectionView.getVisibility());
    }

    @Test
    public void closeKeepsCard() throws Exception {
        CFOrderStore.putSavedCards(Checkout.ORDER, Arrays.asList(new SavedCards("tok_9", "XXXX XXXX XXXX 9999")));
        CashfreeNativeCheckoutActivity a = Checkout.start(Checkout.fullOrder());
        row(a, 0).performClick();
        SavedCardSheet sheet = (SavedCardSheet) a.savedCardSheet;
        assertEquals("XXXX XXXX XXXX 9999", sheet.instrumentText.getText().toString());
        sheet.closeButton.performClick();
        Checkout.idle();
        assertFalse(sheet.isShowing());
        assertEquals(1, a.savedCardsAdapter.recyclerAdapter.getItemCount());
        assertEquals(1, CFOrderStore.getSavedCards(Checkout.ORDER).length);
    }
}
