// Stand-in for the payment gateway SDK's OTP bottom sheet (not served by any registry).
package com.cashfree.pg.core.api.ui;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CFOTPBottomSheet {
    private CFOTPBottomSheet() {}

    /** Opens the shown sheet fully. */
    public static void g(DialogInterface dialogInterface) {
        View sheet = ((BottomSheetDialog) dialogInterface).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
