/*
 * Focus-change handler shared by two sheets and chosen by an action code. Code 0 expands the
 * CheckoutBottomSheet when one of its views gains focus. Other codes serve UpiAppsSheet: losing
 * focus hides the soft keyboard, and gaining focus reports "vpa" to onInputFocused. In both cases
 * the pay button is disabled when the VPA input is empty.
 */
package app.payment.sheet;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import checkout.ui.UpiAppsSheet;

import common.StringUtils;

public final class SheetFocusListener implements View.OnFocusChangeListener {
    public final int action;

    public final Object target;

    public SheetFocusListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.action) {
            case 0:
                CheckoutBottomSheet checkoutBottomSheet = (CheckoutBottomSheet) this.target;
                if (hasFocus) {
                    // Expanding on focus keeps the focused field visible; losing focus leaves the
                    // sheet's state unchanged.
                    BottomSheetBehavior.from((FrameLayout) checkoutBottomSheet.findViewById(R.id.design_bottom_sheet)).setState(3);
                }
                break;
            default:
                UpiAppsSheet upiAppsSheet = (UpiAppsSheet) this.target;
                if (!hasFocus) {
                    // "input_method" is the input method service name, and the 0 flags hide the
                    // keyboard unconditionally.
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    upiAppsSheet.onInputFocused("vpa");
                }
                // This check can only disable the button; non-empty input leaves its enabled state
                // as it was.
                if (StringUtils.isEmpty(upiAppsSheet.vpaInput.getText().toString())) {
                    upiAppsSheet.payButton.setEnabled(false);
                }
                break;
        }
    }
}
