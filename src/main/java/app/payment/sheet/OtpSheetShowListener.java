/*
 * Show listener that branches on an action code. Any code other than 0 passes the shown dialog to
 * CFOTPBottomSheet.g.
 */
package app.payment.sheet;

import android.content.DialogInterface;

import com.cashfree.pg.core.api.ui.CFOTPBottomSheet;

public final class OtpSheetShowListener implements DialogInterface.OnShowListener {
    public final int action;

    public OtpSheetShowListener(int action) {
        this.action = action;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                int mode = CheckoutBottomSheet.defaultMode;
                return;
            default:
                CFOTPBottomSheet.g(dialogInterface);
                return;
        }
    }
}
