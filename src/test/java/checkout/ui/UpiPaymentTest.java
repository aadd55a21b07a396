package checkout.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.sheet.PaymentOptionsSheet;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Checkout;

@RunWith(RobolectricTestRunner.class)
public class UpiPaymentTest {
    private static CashfreeNativeCheckoutActivity startWithApps(int n) throws Exception {
        Intent upi = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        for (int i = 0; i < n; i++) {
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = "com.upi.app" + i;
            ri.activityInfo.name = "com.upi.app" + i + ".Pay";
            ri.nonLocalizedLabel = "App " + i;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(upi, ri);
        }
        return Checkout.start(Checkout.fullOrder());
    }

    private static CFUPIPayment lastPayment(int before) {
        List<CFPayment> p = CFOrderStore.getPayments();
        assertEquals(before + 1, p.size());
        return (CFUPIPayment) p.get(before);
    }

    @Test
    public void tapInstalledAppPaysByIntent() throws Exception {
        CashfreeNativeCheckoutActivity a = startWithApps(6);
        UpiAppsSheet upi = a.upiSection;
        assertEquals(6, upi.appViews.size());
        assertEquals("com.upi.app5", ((View) upi.appViews.get(5)).getTag());
        assertEquals(View.VISIBLE, upi.appsGrid.getVisibility());
        int before = CFOrderStore.getPayments().size();
        ((View) upi.appViews.get(5)).performClick();
        Checkout.idle();
        CFUPIPayment pay = lastPayment(before);
        assertEquals(CFUPI.Mode.INTENT, pay.upi.mode);
        assertEquals("com.upi.app5", pay.upi.upiId);
        assertEquals("App 5", a.initiationData.getName());
    }

    @Test
    public void moreThanSixAppsShowMoreSheet() throws Exception {
        CashfreeNativeCheckoutActivity a = startWithApps(8);
        UpiAppsSheet upi = a.upiSection;
        assertEquals(6, upi.appViews.size());
        View more = (View) upi.appViews.get(5);
        assertEquals("More", more.getTag());
        more.performClick();
        Checkout.idle();
        PaymentOptionsSheet sheet = (PaymentOptionsSheet) a.upiOptionsSheet;
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(app.payment.R.id.upi_apps_list);
        assertEquals(8, list.getAdapter().getItemCount());
        assertFalse(sheet.confirmButton.isEnabled());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(1);
        assertEquals("App 1", ((TextView) row.findViewById(app.payment.R.id.upi_app_title)).getText().toString());
        row.findViewById(app.payment.R.id.upi_app_layout).performClick();
        int before = CFOrderStore.getPayments().size();
        sheet.confirmButton.performClick();
        Checkout.idle();
        assertEquals("com.upi.app1", lastPayment(before).upi.upiId);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void upiIdCollectIsValidated() throws Exception {
        CashfreeNativeCheckoutActivity a = startWithApps(0);
        UpiAppsSheet upi = a.upiSection;
        a.findViewById(app.payment.R.id.cf_upi_collect_header).performClick();
        assertEquals(View.VISIBLE, upi.panel.getVisibility());
        int before = CFOrderStore.getPayments().size();
        upi.vpaInput.setText("bad id");
        assertFalse(upi.payButton.isEnabled());
        upi.vpaInput.onEditorAction(6);
        assertEquals("Please enter a valid upi id.", String.valueOf(upi.inputLayout.getError()));
        upi.vpaInput.setText("asha.rao@okbank");
        assertTrue(upi.payButton.isEnabled());
        assertNull(upi.inputLayout.getError());
        ((android.widget.CompoundButton) a.findViewById(app.payment.R.id.cf_upi_save_checkbox)).setChecked(false);
        upi.vpaInput.onEditorAction(6);
        Checkout.idle();
        CFUPIPayment pay = lastPayment(before);
        assertEquals(CFUPI.Mode.COLLECT, pay.upi.mode);
        assertEquals("asha.rao@okbank", pay.upi.upiId);
    }
}
