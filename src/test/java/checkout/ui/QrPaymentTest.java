package checkout.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;

import app.payment.sheet.QrPaymentDialog;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.core.hidden.repo.PaidOrders;
import com.cashfree.pg.ui.api.CFNativePaymentService;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Checkout;

@RunWith(RobolectricTestRunner.class)
public class QrPaymentTest {
    static class Merchant implements CFCheckoutResponseCallback {
        String verified, failed;
        public void onPaymentVerify(String orderID) { verified = orderID; }
        public void onPaymentFailure(CFErrorResponse e, String orderID) { failed = e.getCode(); }
    }

    private Merchant merchant;

    private QrPaymentDialog startQr(String order) throws Exception {
        ConfigResponse c = Checkout.fullOrder();
        CashfreeNativeCheckoutActivity a = Checkout.start(new ConfigResponse(new OrderDetails(order),
                c.getPaymentModes(), c.getFeatureConfig(), c.getCustomer()));
        merchant = new Merchant();
        CFNativePaymentService.getInstance().setCallback(merchant);
        Bitmap qr = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        CFOrderStore.putQRCode(order, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        // The QR code option follows the app tiles in the UPI section.
        a.e.appsGrid.getChildAt(a.e.appsGrid.getChildCount() - 1).performClick();
        Checkout.idle();
        QrPaymentDialog d = a.A;
        assertTrue(d.isShowing());
        Bitmap shown = ((BitmapDrawable) d.qrImage.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        return d;
    }

    private static void advance(long seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        Checkout.idle();
    }

    @Test
    public void paidQrIsVerified() throws Exception {
        QrPaymentDialog d = startQr("qr_paid");
        advance(6);
        assertTrue(d.timerText.getText().toString().matches("04:5[0-9]"));
        assertTrue(d.isShowing());
        assertNull(merchant.verified);
        PaidOrders.markPaid("qr_paid");
        for (int i = 0; i < 20 && merchant.verified == null; i++) advance(1);
        assertFalse(d.isShowing());
        assertEquals("qr_paid", merchant.verified);
        assertTrue(d.activity.isFinishing());
    }

    @Test
    public void cancelReportsCancelled() throws Exception {
        QrPaymentDialog d = startQr("qr_unpaid");
        d.actionButton.performClick();
        Checkout.idle();
        assertFalse(d.isShowing());
        assertEquals("action_cancelled", merchant.failed);
        assertNull(merchant.verified);
    }

    @Test
    public void unpaidQrExpiresAfterFiveMinutes() throws Exception {
        QrPaymentDialog d = startQr("qr_unpaid");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(290));
        assertTrue(d.isShowing());
        advance(15);
        assertFalse(d.isShowing());
        assertEquals("00:00", d.timerText.getText().toString());
        assertEquals("order_expired", merchant.failed);
    }
}
