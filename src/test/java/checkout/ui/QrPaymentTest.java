package checkout.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import app.payment.sheet.QrPaymentDialog;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.repo.PaidOrders;
import com.cashfree.pg.ui.api.CFNativePaymentService;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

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
        // The QR code option follows the app tiles in the UPI section.
        a.upiSection.appsGrid.getChildAt(a.upiSection.appsGrid.getChildCount() - 1).performClick();
        Checkout.idle();
        QrPaymentDialog d = a.qrDialog;
        assertTrue(d.isShowing());
        Bitmap shown = ((BitmapDrawable) d.qrImage.getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        assertEquals("upi://pay?tr=" + order, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)))).getText());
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
