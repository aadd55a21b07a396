/*
 * Makes the Done key on the sheet's VPA field act like the submit button. A valid VPA runs the
 * sheet's submit listener with the submit button as the clicked view; otherwise the field shows
 * the same error that a failed submit click shows.
 */
package checkout.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.StringUtils;

public final class UpiEditorActionListener implements TextView.OnEditorActionListener {

    public final UpiAppsSheet owner;

    public UpiEditorActionListener(UpiAppsSheet owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(
            TextView view,
            int actionId,
            KeyEvent event
    ) {
        boolean consumed = false;
        switch (actionId) {
            // 6 is EditorInfo.IME_ACTION_DONE. Other actions return false, so the TextView handles
            // them itself.
            case 6:
                TextInputEditText inputEditText = this.owner.vpaInput;
                String vpa = inputEditText.getText().toString();

                if (!StringUtils.isEmpty(vpa) && ValidationUtil.isUpiVpaValid(vpa)) {
                    MaterialButton submitButton = this.owner.submitButton;
                    View.OnClickListener listener = this.owner.submitListener;
                    // Calling onClick directly goes through the normal submit path, including the
                    // button's tag, even if the button is currently disabled.
                    listener.onClick(submitButton);
                } else {
                    TextInputLayout textInputLayout = this.owner.inputLayout;
                    textInputLayout.setError("Please enter a valid upi id.");
                    textInputLayout.setErrorEnabled(true);
                }
                // Returns true for Done whether or not the VPA was valid. This marks the action as
                // handled, so the TextView's default Done handling, such as hiding the keyboard,
                // does not run.
                consumed = true;
                break;
            default:
                break;
        }

        return consumed;
    }
}
