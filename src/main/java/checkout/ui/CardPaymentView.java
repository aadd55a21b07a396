/*
 * Builds the card-payment section of the native checkout. It inflates the card layout into the
 * container, themes the header, inputs and checkbox from CFTheme, and wires watchers and listeners
 * that share this view's public fields. After edits, the text watchers call collectAndEnablePay,
 * which checks all four fields in order and fills cardData and enables pay only when every check
 * passes; the pay click listener then reads cardData. Focus listeners call showFieldErrors to flag
 * earlier fields. Expand and collapse set or clear FLAG_SECURE on the host window when recording
 * is not allowed.
 */
package checkout.ui;

import app.payment.R;
import androidx.core.view.ViewCompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.checkout.card.ExpiryDateWatcher;
import app.wrapper.MultiAdapter;

import common.StringUtils;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.hidden.network.response.models.config.FeatureConfig;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.utils.CardType;
import com.cashfree.pg.core.hidden.utils.CardUtil;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import form.CardFormData;

import style.ButtonStyler;

import enums.Ordinals;

public final class CardPaymentView extends StringUtils {

    public final CashfreeNativeCheckoutActivity activity;
    public final LinearLayoutCompat body;
    public final MultiAdapter cardTypeIcons;
    /**
     * Gates updateInfoVisibility; when false, both info views are always hidden.
     */
    public final boolean nfcReadEnabled;
    /**
     * Set from the feature config in the constructor, and false when there is none. When false,
     * expand marks the window secure and collapse clears that mark.
     */
    public boolean recordingAllowed = false;
    public final MaterialCheckBox saveCardCheckBox;
    public final MaterialButton payButton;
    /**
     * Replaced with a fresh CardFormData on every validation pass and on reset. Its fields are
     * assigned only after every check passes.
     */
    public CardFormData cardData;
    /**
     * True between expand and collapse. isOpen returns it, and the header click uses it to choose
     * which of the two to run.
     */
    public boolean expanded = false;

    // Bindings
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;

    public final TextInputLayout numberLayout;
    public final TextInputEditText numberInput;
    public final ImageView cardTypeIcon;
    public final TextView infoText;
    public final View infoIcon;

    public final TextInputLayout expiryLayout;
    public final TextInputEditText expiryInput;

    public final TextInputLayout cvvLayout;
    public final TextInputEditText cvvInput;

    /**
     * Only collects the credit card details
     *
     * @param container  the view container
     * @param theme      cf theme
     * @param activity   the host
     */
    public CardPaymentView(ViewGroup container,
                           OrderDetails orderDetails,
                           CFTheme theme,
                           FeatureConfig featureConfig,
                           CashfreeNativeCheckoutActivity activity) {
        final View view = LayoutInflater
                .from(container.getContext())
                .inflate(R.layout.cf_card_section, container);
        this.activity = activity;
        RelativeLayout header = view.findViewById(2131296740);
        this.body = view.findViewById(2131296609);
        LinearLayoutCompat headerIconContainer = view.findViewById(2131296941);
        ImageView headerIcon = view.findViewById(2131296569);
        TextView headerText = view.findViewById(2131296898);
        this.cardTypeIcons = new MultiAdapter(view.findViewById(2131296568), theme);
        this.nameLayout = view.findViewById(2131296867);
        this.nameInput = view.findViewById(2131296857);
        this.numberLayout = view.findViewById(2131296868);
        this.numberInput = view.findViewById(2131296858);
        this.cardTypeIcon = view.findViewById(2131296571);
        final ImageView infoIconImage = view.findViewById(2131296691);
        final TextView infoHelpText = view.findViewById(2131296693);
        this.infoText = view.findViewById(2131296690);
        this.infoIcon = view.findViewById(2131296692);
        this.expiryLayout = view.findViewById(2131296866);
        this.expiryInput = view.findViewById(2131296856);
        this.cvvLayout = view.findViewById(2131296865);
        this.cvvInput = view.findViewById(2131296855);
        this.saveCardCheckBox = view.findViewById(2131296399);
        this.payButton = view.findViewById(2131296376);
        ButtonStyler.apply(payButton, orderDetails, theme);

        // Color.parseColor throws IllegalArgumentException for an unparseable string, so both
        // theme colour strings must be valid colours.
        int themeColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int secondaryColor = Color.parseColor(theme.getPrimaryTextColor());
        int gray = Color.GRAY;
        // The first state set matches enabled fields and gets the theme colour; the negated
        // attribute matches disabled ones, which get gray.
        final ColorStateList tintList = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}},
                new int[]{themeColor, gray}
        );

        ViewCompat.setBackgroundTintList(headerIconContainer, ColorStateList.valueOf(themeColor));
        headerIcon.setImageTintList(ColorStateList.valueOf(themeColor));
        infoIconImage.setImageTintList(ColorStateList.valueOf(themeColor));

        nameLayout.setBoxStrokeColor(themeColor);
        nameLayout.setHintTextColor(tintList);
        numberLayout.setBoxStrokeColor(themeColor);
        numberLayout.setHintTextColor(tintList);
        expiryLayout.setBoxStrokeColor(themeColor);
        expiryLayout.setHintTextColor(tintList);
        cvvLayout.setBoxStrokeColor(themeColor);
        cvvLayout.setHintTextColor(tintList);

        headerText.setTextColor(secondaryColor);
        saveCardCheckBox.setButtonTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}},
                new int[]{themeColor, gray}

        ));

        // The section starts with pay disabled and no errors shown; only a fully passing
        // collectAndEnablePay turns the button on.
        payButton.setEnabled(false);
        cardTypeIcon.setVisibility(ImageView.GONE);
        nameLayout.setErrorEnabled(false);
        numberLayout.setErrorEnabled(false);
        expiryLayout.setErrorEnabled(false);
        cvvLayout.setErrorEnabled(false);

        saveCardCheckBox.setChecked(false);

        // Indices 0, 1 and 2 make FocusChangeListener call showFieldErrors with 2, 3 and 4, so
        // focusing a field flags the fields above it.
        numberInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        expiryInput.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        cvvInput.setOnFocusChangeListener(new FocusChangeListener(this, 2));

        // Action 1 clears the name error and action 0 the CVV error as text changes; both re-run
        // collectAndEnablePay after each edit.
        nameInput.addTextChangedListener(new ErrorClearWatcher(this, 1));
        numberInput.addTextChangedListener(new CardNumberWatcher(this));
        final String[] previous = new String[1];

        expiryInput.addTextChangedListener(new ExpiryDateWatcher(this, previous, 1));
        cvvInput.addTextChangedListener(new ErrorClearWatcher(this, 0));

        // Action 0 submits the card payment; action 1 on the header toggles the section.
        payButton.setOnClickListener(new PayClickListener(this, 0));
        header.setOnClickListener(new PayClickListener(this, 1));

        // Without a features config, the save-card checkbox is hidden and NFC read and recording
        // are both off. With one, the checkbox is hidden only when fetching saved cards is
        // disabled.
        if (featureConfig != null && featureConfig.getCFFeaturesConfig() != null) {
            if (!featureConfig.getCFFeaturesConfig().isFetchSavedCardEnabled()) {
                this.saveCardCheckBox.setVisibility(View.GONE);
            }
            // nfcReadEnabled is final, so each branch assigns it exactly once.
            nfcReadEnabled = featureConfig.getCFFeaturesConfig().isNfcCardReadEnabled();
            this.recordingAllowed = featureConfig.getCFFeaturesConfig().isRecordingAllowed();
        } else {
            this.saveCardCheckBox.setVisibility(View.GONE);
            nfcReadEnabled = false;
            recordingAllowed = false;
        }
    }

    @Override
    public final boolean isOpen() {
        return expanded;
    }

    @Override
    public final void open() {
        expand();
    }

    /**
     * Hides the body and runs the pending animation on the icon adapter. It clears FLAG_SECURE
     * only when the body's context is an Activity with a window and recording is not allowed. It
     * leaves the inputs as they are; the header click calls reset first.
     */
    public final void collapse() {
        this.body.setVisibility(View.GONE);
        this.expanded = false;
        cardTypeIcons.startPendingAnimation();
        Context context = body.getContext();
        if (context instanceof Activity && !recordingAllowed) {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    /**
     * Each check returns early on failure, leaving pay disabled and the fresh cardData unfilled.
     * The order is: name of three or more non-blank characters, card number, five-character valid
     * MM/YY expiry, and CVV of three or more non-blank characters. For example, "4111 1111 1111
     * 1111" sanitises to 16 digits and passes the number check.
     */
    public static void collectAndEnablePay(final CardPaymentView paymentView) {
        paymentView.cardData = new CardFormData();
        paymentView.payButton.setEnabled(false);

        // 1. check name
        if (paymentView.nameInput.getText() == null
                || paymentView.nameInput.getText().toString().trim().length() < 3) {
            return;
        }
        // 2. check card number
        if ((paymentView.numberInput.getText() == null
                || CardUtil.getCardNumberSanitised(paymentView.numberInput.getText()
                .toString()).length() < 16) &&
                !paymentView.isAmexOrDinersCard()) {
            return;
        }
        // 3. check expiry
        if (paymentView.expiryInput.getText() == null) {
            return;
        }
        String expiryDate = paymentView.expiryInput.getText()
                .toString();
        if (expiryDate.length() != 5 || !CardUtil.isValidDateInMMYY(expiryDate)) {
            return;
        }
        // 4. check cvv
        if (paymentView.cvvInput.getText() == null
                || paymentView.cvvInput.getText().toString()
                .trim().length() < 3) {
            return;
        }
        // The name and CVV are stored untrimmed, while the card number is stored sanitised.
        paymentView.cardData.holderName = paymentView.nameInput.getText()
                .toString();
        paymentView.cardData.cardNumber = CardUtil.getCardNumberSanitised(paymentView.numberInput.getText()
                .toString());
        // Splitting a value such as "08/29" gives "08" and "29"; this relies on the length and
        // MM/YY checks above having passed.
        String[] date = paymentView.expiryInput.getText().toString().split("/");
        paymentView.cardData.expiryMonth = date[0];
        paymentView.cardData.expiryYear = date[1];
        paymentView.cardData.cvv = paymentView.cvvInput.getText().toString();
        paymentView.payButton.setEnabled(true);

    }

    /**
     * The card type is read from the raw text and the length from the sanitised digits. Amex needs
     * at least 15 digits and Diners Club at least 14, so a 14-digit Diners number returns true.
     */
    public final boolean isAmexOrDinersCard() {
        boolean isAmexCard = CardUtil.getCardType(numberInput.getText()
                .toString())
                .equals(CardType.AMEX) &&
                CardUtil.getCardNumberSanitised(numberInput.getText()
                        .toString()).length() >= 15;
        boolean isDinersCard = CardUtil
                .getCardType(numberInput.getText()
                        .toString())
                .equals(CardType.DINERSCLUB) &&
                CardUtil.getCardNumberSanitised(numberInput.getText()
                        .toString()).length() >= 14;

        return isAmexCard || isDinersCard;
    }

    /**
     * Each setText("") fires that field's watchers, so collectAndEnablePay runs during reset. The
     * closing lines still leave pay disabled and the checkbox unchecked.
     */
    public final void reset() {
        this.cardData = new CardFormData();
        nameInput.setText("");
        nameLayout.setErrorEnabled(false);
        numberInput.setText("");
        numberLayout.setErrorEnabled(false);
        expiryInput.setText("");
        expiryLayout.setErrorEnabled(false);

        cvvInput.setText("");
        cvvLayout.setErrorEnabled(false);
        payButton.setEnabled(false);
        saveCardCheckBox.setChecked(false);
    }

    /**
     * Applies only when NFC reading is on. Ordinals.ordinal(length) 0 hides just the icon and
     * leaves the text as it was, 2 shows both views, and any other value shows the icon and hides
     * the text.
     */
    public final void updateInfoVisibility(final int length) {
        if (nfcReadEnabled) {
            switch (Ordinals.ordinal(length)) {
                case 0:
                    this.infoIcon.setVisibility(View.GONE);
                    break;
                case 1:
                default:
                    this.infoIcon.setVisibility(View.VISIBLE);
                    this.infoText.setVisibility(View.GONE);
                    break;
                case 2:
                    this.infoIcon.setVisibility(View.VISIBLE);
                    this.infoText.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            this.infoIcon.setVisibility(View.GONE);
            this.infoText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the body, runs the done animation and tells the activity the CARD section opened. When
     * recording is not allowed and the context is an Activity with a window, it sets FLAG_SECURE
     * so the window cannot be captured while card details are on screen.
     */
    public final void expand() {
        this.body.setVisibility(View.VISIBLE);
        this.expanded = true;
        cardTypeIcons.startDoneAnimation();
        PaymentMode paymentMode = PaymentMode.CARD;
        this.activity.onSectionOpened(paymentMode);
        Context context = this.body.getContext();
        if (context instanceof Activity && !recordingAllowed) {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            if (window != null) {
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    // Validates the fields that come before the given one
    public final void showFieldErrors(final int length) {
        // Value 1 flags nothing. Every other value checks the name, values other than 1 and 2 also
        // check the card number, and values above 3 also check the expiry.
        if (length == 1) {
            return;
        }
        if (nameInput.getText() == null
                || nameInput.getText().toString().trim().length() < 3) {
            nameLayout.setError("Enter card holder's name.");
            nameLayout.setErrorEnabled(true);
        }
        if (length == 2) {
            return;
        }
        if ((numberInput.getText() == null
                || CardUtil.getCardNumberSanitised(numberInput.getText().toString())
                .length() < 16)
                    && !isAmexOrDinersCard()) {
            numberLayout.setError("Enter a valid card number.");
            numberLayout.setErrorEnabled(true);
        }
        if (length == 3) {
            return;
        }
        // A null expiry gets the format message and ends the checks.
        if (expiryInput.getText() == null) {
            expiryLayout.setError("Expiry in MM/YY.");
            expiryLayout.setErrorEnabled(true);
            return;
        }
        String expiryDate = expiryInput.getText().toString();
        // Only one expiry message is shown: the wrong length gets the format message, and the
        // right length with an invalid date gets the validity message.
        if (expiryDate.length() != 5) {
            expiryLayout.setError("Expiry in MM/YY.");
            expiryLayout.setErrorEnabled(true);
        } else if (!CardUtil.isValidDateInMMYY(expiryDate)) {
            expiryLayout.setError("Enter valid date in MM/YY.");
            expiryLayout.setErrorEnabled(true);
        }
    }
}
