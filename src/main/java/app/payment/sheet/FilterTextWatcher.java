/*
 * Text watcher shared by several input screens; mode chooses the target and the behavior. Mode 0
 * filters the checkout sheet's option list. Modes 1 and 3 keep a phone-number field at ten
 * characters on a PaymentSection, mode 2 validates a UPI VPA on UpiAppsSheet, and any other mode
 * refreshes a SearchView. onTextChanged does the per-keystroke validation and button state.
 * afterTextChanged does list filtering and number trimming, which can rewrite the text and run the
 * watcher again.
 */
package app.payment.sheet;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import checkout.ui.PaymentSection;
import checkout.ui.UpiAppsSheet;
import checkout.ui.UpiAppTag;
import common.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class FilterTextWatcher implements TextWatcher {
    public final int mode;
    /**
     * The target's type depends on mode: CheckoutBottomSheet for 0, PaymentSection for 1 and 3,
     * UpiAppsSheet for 2, and SearchView otherwise.
     */
    public final Object target;

    public FilterTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void handleEditable(Editable editable) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str;
        switch (this.mode) {
            case 0:
                // Any edit drops the current selection and disables pay, because the selected row
                // may be filtered out of view.
                CheckoutBottomSheet checkoutBottomSheet = (CheckoutBottomSheet) this.target;
                ((PaymentOptionAdapter) checkoutBottomSheet.adapter).selectedNick = null;
                checkoutBottomSheet.payButton.setEnabled(false);
                // Filtering always reads the full payload, not the shown list, so deleting
                // characters widens the results again. The match is a case-insensitive substring
                // test on display name or nick, using the default locale. An empty query matches
                // every option, so clearing the field restores the full list.
                String query = editable.toString();
                ArrayList matches = new ArrayList();
                Iterator it = ((ArrayList) checkoutBottomSheet.payload).iterator();
                while (it.hasNext()) {
                    PaymentOption paymentOption = (PaymentOption) it.next();
                    if (paymentOption.getDisplay().toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault())) || paymentOption.getNick().toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                        matches.add(paymentOption);
                    }
                }
                PaymentOptionAdapter paymentOptionAdapter = (PaymentOptionAdapter) checkoutBottomSheet.adapter;
                ArrayList options = paymentOptionAdapter.options;
                options.clear();
                options.addAll(matches);
                paymentOptionAdapter.notifyDataSetChanged();
                return;
            case 1:
                PaymentSection phoneSheet = (PaymentSection) this.target;
                String phone = editable.toString();
                phoneSheet.getClass();
                // Only text longer than ten characters is rewritten. A leading "+91" is dropped
                // ("+919876543210" becomes "9876543210"); otherwise a leading "0" is dropped;
                // otherwise the text is cut to its first ten characters. setText runs this watcher
                // again on the new text, and each pass shortens it, so the passes stop once the
                // text is ten characters or fewer.
                if (phone.length() > 10) {
                    if (phone.startsWith("+91")) {
                        str = phone.substring(3);
                    } else if (phone.startsWith("0")) {
                        str = phone.substring(1);
                    } else {
                        str = phone.substring(0, 10);
                    }
                    ((TextInputEditText) phoneSheet.submitListener).setText(str);
                    return;
                }
                return;
            case 2:
                return;
            case 3:
                PaymentSection numberSheet = (PaymentSection) this.target;
                String number = editable.toString();
                numberSheet.getClass();
                // Mode 1 trimming, applied to the edit text that this section holds in moreView.
                if (number.length() > 10) {
                    if (number.startsWith("+91")) {
                        str = number.substring(3);
                    } else if (number.startsWith("0")) {
                        str = number.substring(1);
                    } else {
                        str = number.substring(0, 10);
                    }
                    ((TextInputEditText) numberSheet.moreView).setText(str);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean enabled;
        int visibility = 0;
        switch (this.mode) {
            case 0:
                break;
            case 1:
                PaymentSection phoneSheet = (PaymentSection) this.target;
                // At exactly ten characters a length filter blocks further typing. At any other
                // length the filters are removed, so longer pasted text can arrive and be trimmed
                // in afterTextChanged. Every edit also clears any error that was showing.
                if (charSequence.length() == 10) {
                    ((TextInputEditText) phoneSheet.submitListener).setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    ((TextInputEditText) phoneSheet.submitListener).setFilters(new InputFilter[0]);
                }
                ((TextInputLayout) phoneSheet.moreView).setError("");
                ((TextInputLayout) phoneSheet.moreView).setErrorEnabled(false);
                MaterialButton phoneButton = phoneSheet.submitButton;
                // Submit is enabled only at exactly ten characters and only when the button
                // already has a tag. Without a tag it stays disabled even for a number of valid
                // length.
                if (charSequence.length() == 10 && phoneSheet.submitButton.getTag() != null) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                phoneButton.setEnabled(enabled);
                return;
            case 2:
                String vpa = charSequence.toString();
                UpiAppsSheet upiSheet = (UpiAppsSheet) this.target;
                upiSheet.inputLayout.setError("");
                upiSheet.inputLayout.setErrorEnabled(false);
                // The tag is rebuilt on every keystroke, so it always holds the text currently
                // typed, even while the button is disabled.
                upiSheet.payButton.setTag(new UpiAppTag(PaymentMode.UPI_COLLECT, vpa, null, "UPI"));
                MaterialButton upiButton = upiSheet.payButton;
                // visibility works as a flag: it is 1 only when the text is non-blank and passes
                // the VPA check, and that enables pay.
                if (!StringUtils.isBlank(vpa) && ValidationUtil.isUpiVpaValid(vpa)) {
                    visibility = 1;
                }
                upiButton.setEnabled(visibility != 0);
                return;
            case 3:
                PaymentSection numberSheet = (PaymentSection) this.target;
                // Same as mode 1, except the edit text is moreView and the error layout is
                // cardViews on this section.
                if (charSequence.length() == 10) {
                    ((TextInputEditText) numberSheet.moreView).setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    ((TextInputEditText) numberSheet.moreView).setFilters(new InputFilter[0]);
                }
                ((TextInputLayout) numberSheet.cardViews).setError("");
                ((TextInputLayout) numberSheet.cardViews).setErrorEnabled(false);
                MaterialButton numberButton = numberSheet.submitButton;
                if (charSequence.length() == 10 && numberSheet.submitButton.getTag() != null) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                numberButton.setEnabled(enabled);
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                // Re-applying the submit setting makes SearchView refresh its submit, voice, go
                // and close buttons for the current text.
                searchView.setSubmitButtonEnabled(searchView.isSubmitButtonEnabled());
                charSequence.toString();
                return;
        }
    }
}
