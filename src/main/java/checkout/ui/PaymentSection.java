/*
 * Builds one collapsible checkout section and wires up its views: net banking through the first
 * constructor, and pay later or wallet through the second, chosen by layoutType. Each build
 * inflates a layout into the parent, tints the header, input and checkbox from CFTheme, fills a
 * three-column grid with one card per option, and attaches listeners that keep a back-reference to
 * this section and read its fields when clicked. Several Object- and View-typed fields hold
 * different things depending on the layout, so the listeners cast them to match. The expanded flag
 * follows the body's visibility and is set by expand() and by header clicks. The submit button
 * always starts disabled.
 */
package checkout.ui;

import app.payment.R;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.gridlayout.widget.GridLayout;

import app.wrapper.MultiAdapter;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.Customer;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.StringUtils;

import flutter.plugins.support.PluginUtils;

import app.payment.sheet.FilterTextWatcher;

import java.util.ArrayList;
import java.util.List;

import grid.GridCellParams;

import style.ButtonStyler;

public final class PaymentSection extends StringUtils {

    public final CashfreeNativeCheckoutActivity activity;

    /**
     * 0 from the net-banking constructor, otherwise the value passed to the second constructor,
     * where 2 builds the wallet layout and any other value builds pay later. expand() maps 0 to
     * NET_BANKING, 1 to PAY_LATER and anything else to WALLET.
     */
    public final int layoutType;
    public final CFTheme theme;
    public final List options;
    /**
     * Wraps the header's indicator view. startDoneAnimation runs when the section opens and
     * startPendingAnimation when it closes.
     */
    public final MultiAdapter expandAnimator;
    /**
     * These are Object-typed because each layout stores something different. In net banking
     * payListener holds the OrderDetails and submitListener the submit click listener. In pay
     * later payListener is the submit listener and submitListener the phone field. In wallet
     * submitListener is the options grid.
     */
    public final Object payListener, submitListener;
    /**
     * In pay later, moreListener is the header toggle (code 1) and sectionListener the card-select
     * listener (code 2). In net banking they serve the "more" text and the header.
     */
    public final View.OnClickListener moreListener, sectionListener;
    /**
     * In net banking this is the "more" TextView, in pay later the phone TextInputLayout, and in
     * wallet the phone edit text.
     */
    public final View moreView;
    public final LinearLayoutCompat body;
    public final MaterialButton submitButton;
    public final MaterialCheckBox checkBox;
    /**
     * Starts true to match the checkbox, which every constructor sets to checked.
     * PaymentClickListener copies it into the payment request.
     */
    public boolean saveMethod = true;
    public final RelativeLayout header;
    /**
     * False after construction. It becomes true through expand() or a header click, and goes back
     * to false only through a header click that collapses the body.
     */
    public boolean expanded = false;

    /**
     * In net banking and pay later this is an ArrayList of the option cards in option order, used
     * by resetStrokes and deselectOthers. The wallet layout stores its TextInputLayout here
     * instead.
     */
    public final Object cardViews;

    /**
     * Every layout type returns the same flag, so the switch does not change the result.
     */
    @Override
    public final boolean isExpanded() {
        switch (this.layoutType) {
            case 1: return this.expanded;
            case 2: return this.expanded;
            default: return this.expanded;
        }
    }

    /**
     * Opens the section without checking whether it is already open, and does not clear
     * selections. It shows the body, sets expanded, plays the open animation and reports a mode
     * chosen from layoutType: 0 gives NET_BANKING, 1 gives PAY_LATER and anything else gives
     * WALLET.
     */
    @Override
    public final void expand() {
        switch (this.layoutType) {
            case 1:

                this.body.setVisibility(View.VISIBLE);
                this.expanded = true;
                this.expandAnimator.startDoneAnimation();
                this.activity.onSectionOpened(PaymentMode.PAY_LATER);
            return;
            default:

                this.body.setVisibility(View.VISIBLE);
                this.expanded = true;
                this.expandAnimator.startDoneAnimation();
                this.activity.onSectionOpened(PaymentMode.WALLET);
            return;
            case 0:

                this.body.setVisibility(View.VISIBLE);
                this.expanded = true;
                this.expandAnimator.startDoneAnimation();
                this.activity.onSectionOpened(PaymentMode.NET_BANKING);
            return;
        }
    }

    public PaymentSection(
            ViewGroup parent,
            CFTheme theme,
            OrderDetails orderDetails,
            CashfreeNativeCheckoutActivity activity,
            List<PaymentOption> options
    ) {
        this.layoutType = 0;

        // The listeners are created before any view exists. They keep only this section and read
        // its fields at click time, and by then the constructor has filled every field.
        this.submitListener = new PaymentOptionClickListener(this, 0);
        this.cardViews = new ArrayList<MaterialCardView>();
        this.moreListener = new PaymentOptionClickListener(this, 1);
        this.sectionListener = new PaymentOptionClickListener(this, 2);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // With a non-null root, inflate attaches the layout to parent and returns parent. The
        // findViewById lookups below therefore search the whole parent, not just this section.
        View root = inflater.inflate(R.layout.cf_net_banking_section, parent);

        this.theme = theme;
        this.options = options;
        this.activity = activity;
        // In this layout payListener keeps the OrderDetails rather than a listener.
        this.payListener = orderDetails;

        final TextView labelCard = root.findViewById(2131296912);
        final LinearLayoutCompat headerLayout = root.findViewById(2131296943);
        final ImageView labelImage = root.findViewById(2131296584);
        this.header = root.findViewById(2131296743);
        this.body = root.findViewById(2131296612);
        final GridLayout paymentItems = root.findViewById(2131296527);
        this.expandAnimator = new MultiAdapter(root.findViewById(2131296583), theme);
        this.moreView = root.findViewById(2131296921);
        this.submitButton = root.findViewById(2131296380);
        this.checkBox = root.findViewById(2131296397);

        ButtonStyler.apply(this.submitButton, orderDetails, theme);

        // colors[0] is the theme's navigation bar colour and colors[1] is gray, used as the
        // enabled and disabled pair.
        int[] colors = {
                Color.parseColor(theme.getNavigationBarBackgroundColor()),
                Color.GRAY
        };

        int primaryColor = Color.parseColor(theme.getPrimaryTextColor());

        // ColorStateList uses the first row that matches. Enabled views match the first row and
        // take colors[0]; the negated second row matches disabled views, which take gray.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_enabled},
                new int[] {-android.R.attr.state_enabled}
        };

        ColorStateList color = ColorStateList.valueOf(colors[0]);

        ViewCompat.setBackgroundTintList(headerLayout, color);
        labelImage.setImageTintList(ColorStateList.valueOf(colors[0]));
        TextView moreTextView = (TextView) this.moreView;
        moreTextView.setTextColor(colors[0]);
        labelCard.setTextColor(primaryColor);
        this.checkBox.setButtonTintList(new ColorStateList(states, colors));

        // cards
        paymentItems.setColumnCount(3);
        // Three columns by two rows gives six cells, matching the six-option cap below.
        paymentItems.setRowCount(2);
        this.submitButton.setEnabled(false);

        // Clearing the new list means the cards list is filled from empty, in the same order as
        // the grid.
        List<MaterialCardView> selected = (ArrayList<MaterialCardView>) this.cardViews;
        selected.clear();

        LayoutInflater layoutInflater = LayoutInflater.from(root.getContext());
        // At most six options become cards. With 9 options, min(9, 6) = 6 cards are made; with 4
        // options, all 4 are.
        List<PaymentOption> options2 = options.subList(0, Math.min(options.size(), 6));
        for (PaymentOption option : options2) {

            View layout = layoutInflater.inflate(R.layout.cf_item_net_banking, null);
            MaterialCardView card = layout.findViewById(2131296451);
            // Net-banking logos are requested with the "128/" argument. The same URL is stored in
            // the BankOption and loaded into the card image.
            String url = PluginUtils.netBankingImageUrl(option.getNick(), "128/");
            TextView bankNameView = layout.findViewById(2131296911);
            CFNetworkImageView bankImageView = layout.findViewById(2131296572);
            String bankName = option.getSanitizedName();
            // The card's tag is a BankOption rather than the PaymentOption, and resetStrokes
            // compares cards by its code.
            BankOption bank = new BankOption(option.getCode(), url, bankName);

            card.setTag(bank);
            // Each card gets its own listener, holding its bank, card and option, instead of one
            // shared listener.
            card.setOnClickListener(new PaymentMethodClickListener(this, bank, card, option));
            bankNameView.setText(bankName);
            selected.add(card);
            
            GridCellParams params = new GridCellParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both height and width.
            params.height = -2;
            params.width = -2;
            params.topMargin = 8;
            params.prepare();
            // A start index of Integer.MIN_VALUE (GridLayout.UNDEFINED), a span of 1, FILL and
            // weight 1.0 let GridLayout place each card in the next free cell. The three columns
            // then share the width equally.
            params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);

            layout.setLayoutParams(params);

            paymentItems.addView(layout);
            // The image is loaded after the card is in the grid, with the bank placeholder shown
            // until then.
            bankImageView.loadUrl(url, R.drawable.cf_bank_placeholder);
        }

        int optionCount = options.size();
        TextView moreText = (TextView) this.moreView;
        // "More" is shown only when some options had no card. For example, 7 options gives six
        // cards with "more" visible, while exactly 6 hides it.
        if (optionCount > 6) {
            moreText.setVisibility(View.VISIBLE);
        } else {
            moreText.setVisibility(View.GONE);
        }

        // Header clicks go to code 2, "more" to code 1 and submit to code 0 of
        // PaymentOptionClickListener.
        this.header.setOnClickListener(this.sectionListener);
        ((TextView) this.moreView).setOnClickListener(this.moreListener);
        this.submitButton.setOnClickListener((View.OnClickListener) this.submitListener);

        // The checked-change listener is attached before setChecked(true), so if the box was
        // unchecked the change reaches the listener.
        CheckedChangeListener listener = new CheckedChangeListener(this, 0);
        this.checkBox.setOnCheckedChangeListener(listener);
        boolean checked = true;
        this.checkBox.setChecked(checked);
    }

    /**
     * Clears the outline of every card whose BankOption code differs from bankCode and keeps the
     * matching one. For example, with cards coded 3 and 5, resetStrokes(3) clears only the card
     * coded 5.
     */
    public void resetStrokes(int bankCode) {
        List<MaterialCardView> cards = (ArrayList<MaterialCardView>) this.cardViews;
        for (MaterialCardView card : cards) {
            BankOption tag = (BankOption) card.getTag();
            if (bankCode != tag.code) {
                Context context = card.getContext();
                int color = androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent);
                card.setStrokeColor(color);
            }
        }

        // -1 is taken to mean no bank is selected, so submit is disabled as well.
        if (bankCode == -1) {
            this.submitButton.setEnabled(false);
        }
    }

    /**
     * Compares each card's tag to selectedOption by reference, not equals(), so only the card
     * holding that same object keeps its outline. Passing null clears every outline.
     */
    public void deselectOthers(PaymentOption selectedOption) {
        List<MaterialCardView> cards = (ArrayList<MaterialCardView>) this.cardViews;
        for (MaterialCardView card : cards) {
            Object tag = card.getTag();
            if (tag != selectedOption) {
                Context context = card.getContext();
                int color = androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent);
                card.setStrokeColor(color);
            }
        }

        // With null, nothing is selected, so the submit button is turned off. A non-null call
        // leaves the button's state to the caller.
        if (selectedOption == null) {
            this.submitButton.setEnabled(false);
        }
    }

    /**
     * Walks submitListener as a GridLayout, which is the wallet layout's options grid. Only
     * FrameLayout children are checked, each child's own tag is compared by reference, and every
     * non-matching child has its card outline made transparent. Passing null also disables submit.
     */
    public void deselectChildren(PaymentOption selectedOption) {
        Object tag;
        View childView, imageView;
        MaterialCardView card;
        Context context;
        int transparent;
        GridLayout container = (GridLayout) this.submitListener;
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            childView = container.getChildAt(i);
            if (childView instanceof FrameLayout) {
                tag = childView.getTag();
                if (tag != selectedOption) {
                    imageView = childView.findViewById(2131296451);
                    card = (MaterialCardView) imageView;
                    context = card.getContext();
                    transparent = androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent);
                    card.setStrokeColor(transparent);
                }
            }
        }

        if (selectedOption == null) {
            this.submitButton.setEnabled(false);
        }
    }

    public PaymentSection(
            ViewGroup parent,
            List<PaymentOption> options,
            OrderDetails orderDetails,
            Customer customer,
            CFTheme theme,
            CashfreeNativeCheckoutActivity activity,
            int layoutType
    ) {
        // Any layoutType other than 2 takes the default branch and builds the pay-later layout.
        this.layoutType = layoutType;
        switch (layoutType) {
            default: {
                this.cardViews = new ArrayList<MaterialCardView>();
                // Code 0 is submit, 1 the header toggle and 2 the card select, matching the
                // branches of PaymentClickListener.
                this.payListener = new PaymentClickListener(this, 0);
                this.moreListener = new PaymentClickListener(this, 1);
                this.sectionListener = new PaymentClickListener(this, 2);
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Because inflate attaches to parent, sectionView is the parent itself.
                View sectionView = inflater.inflate(R.layout.cf_pay_later_section, parent);

                this.theme = theme;
                this.options = options;
                this.activity = activity;

                final LinearLayoutCompat headerLayout = sectionView.findViewById(2131296945);
                final ImageView headerIcon = sectionView.findViewById(2131296586);
                final TextView headerText = sectionView.findViewById(2131296915);
                this.header = sectionView.findViewById(2131296744);
                this.body = sectionView.findViewById(2131296613);
                GridLayout itemsContainer = sectionView.findViewById(2131296528);
                TextInputEditText phoneInput = sectionView.findViewById(2131296861);
                // The phone field is stored in submitListener, and PaymentClickListener casts it
                // back to TextInputEditText.
                this.submitListener = phoneInput;
                TextInputLayout inputLayout = sectionView.findViewById(2131296871);
                // The phone field's TextInputLayout doubles as moreView, and PaymentClickListener
                // shows and clears the phone error on it.
                this.moreView = inputLayout;
                this.expandAnimator = new MultiAdapter(sectionView.findViewById(2131296585), theme);
                MaterialButton submitBtn = sectionView.findViewById(2131296384);
                this.submitButton = submitBtn;
                MaterialCheckBox checkbox = sectionView.findViewById(2131296398);
                this.checkBox = checkbox;

                // Fills in the customer's phone only when it is non-empty, so a blank value leaves
                // the field as inflated.
                if (!StringUtils.isEmpty(customer.getPhone())) {
                    phoneInput.setText(customer.getPhone());
                }

                ButtonStyler.apply(submitBtn, orderDetails, theme);

                int[] colors = {
                        Color.parseColor(theme.getNavigationBarBackgroundColor()),
                        Color.GRAY
                };

                int primaryColor = Color.parseColor(theme.getPrimaryTextColor());
                ColorStateList color = ColorStateList.valueOf(colors[0]);

                ViewCompat.setBackgroundTintList(headerLayout, color);
                headerIcon.setImageTintList(ColorStateList.valueOf(colors[0]));
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled},
                };
                ColorStateList statesList = new ColorStateList(states, colors);

                headerText.setTextColor(primaryColor);
                // The input box outline and the hint use the theme colour when enabled and gray
                // when disabled.
                inputLayout.setBoxStrokeColor(colors[0]);
                inputLayout.setHintTextColor(statesList);
                checkbox.setButtonTintList(new ColorStateList(states, colors));

                // cards
                itemsContainer.setColumnCount(3);
                this.submitButton.setEnabled(false);

                List<MaterialCardView> selected = (ArrayList<MaterialCardView>) this.cardViews;
                selected.clear();

                LayoutInflater layoutInflater = LayoutInflater.from(sectionView.getContext());
                for (PaymentOption option : options) {
                    View layout = layoutInflater.inflate(R.layout.cf_item_pay_later, null);
                    MaterialCardView card = layout.findViewById(2131296451);
                    // The tag is the PaymentOption itself. This lets deselectOthers match the
                    // clicked card by reference and lets the submit button carry the option.
                    card.setTag(option);
                    // All cards share sectionListener, which is code 2 (card select).
                    card.setOnClickListener(this.sectionListener);
                    CFNetworkImageView payLaterLogo = layout.findViewById(2131296573);
                    String logoUrl = PluginUtils.payLaterImageUrl(option.getNick());
                    payLaterLogo.loadUrl(logoUrl, R.drawable.cf_pay_later_placeholder);
                    TextView payLaterName = layout.findViewById(2131296911);
                    payLaterName.setText(option.getSanitizedName());
                    selected.add(card);

                    GridCellParams params = new GridCellParams();
                    params.height = -2;
                    params.width = -2;
                    params.topMargin = 8;
                    params.prepare();
                    params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);

                    layout.setLayoutParams(params);

                    itemsContainer.addView(layout);
                }

                // The header uses moreListener (code 1, toggle) and submit uses payListener (code
                // 0).
                this.header.setOnClickListener(this.moreListener);
                this.submitButton.setOnClickListener((View.OnClickListener) this.payListener);

                // A FilterTextWatcher with code 1 is attached to the phone field.
                FilterTextWatcher watcher = new FilterTextWatcher(this, 1);
                ((TextInputEditText) this.submitListener).addTextChangedListener(watcher);

                // Attached before setChecked(true), as in the other layouts.
                CheckedChangeListener listener = new CheckedChangeListener(this, 1);
                this.checkBox.setOnCheckedChangeListener(listener);
                boolean checked = true;
                this.checkBox.setChecked(checked);
            } return;
            case 2: {
                // WalletClickListener instances with codes 0, 1 and 2 fill the same three slots as
                // in pay later.
                this.payListener = new WalletClickListener(this, 0);
                this.moreListener = new WalletClickListener(this, 1);
                this.sectionListener = new WalletClickListener(this, 2);
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View sectionView = inflater.inflate(R.layout.cf_wallet_section, parent);

                this.theme = theme;
                this.options = options;
                this.activity = activity;

                final LinearLayoutCompat headerLayout = sectionView.findViewById(2131296952);
                final ImageView headerIcon = sectionView.findViewById(2131296594);
                this.header = sectionView.findViewById(2131296747);
                this.body = sectionView.findViewById(2131296616);
                GridLayout itemsContainer = sectionView.findViewById(2131296530);
                // The options grid is kept in submitListener, and deselectChildren walks it to
                // clear outlines.
                this.submitListener = itemsContainer;
                TextInputEditText phoneInput = sectionView.findViewById(2131296864);
                // In this layout the phone field is stored in moreView and its TextInputLayout in
                // cardViews.
                this.moreView = phoneInput;
                TextInputLayout inputLayout = sectionView.findViewById(2131296874);
                this.cardViews = inputLayout;
                TextView headerText = sectionView.findViewById(2131296929);
                this.expandAnimator = new MultiAdapter(sectionView.findViewById(2131296593), theme);
                MaterialButton submitBtn = sectionView.findViewById(2131296387);
                this.submitButton = submitBtn;
                MaterialCheckBox checkbox = sectionView.findViewById(2131296401);
                this.checkBox = checkbox;

                if (!StringUtils.isEmpty(customer.getPhone())) {
                    phoneInput.setText(customer.getPhone());
                }

                ButtonStyler.apply(submitBtn, orderDetails, theme);

                int[] colors = {
                        Color.parseColor(theme.getNavigationBarBackgroundColor()),
                        Color.GRAY
                };

                int primaryColor = Color.parseColor(theme.getPrimaryTextColor());
                ColorStateList color = ColorStateList.valueOf(colors[0]);

                ViewCompat.setBackgroundTintList(headerLayout, color);
                headerIcon.setImageTintList(ColorStateList.valueOf(colors[0]));
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled},
                };
                ColorStateList statesList = new ColorStateList(states, colors);

                headerText.setTextColor(primaryColor);
                inputLayout.setBoxStrokeColor(colors[0]);
                inputLayout.setHintTextColor(statesList);
                checkbox.setButtonTintList(new ColorStateList(states, colors));

                // cards
                itemsContainer.setColumnCount(3);
                // Any children the grid already has are removed before the option cards are added.
                // No card list is kept here, so cards are reached through the grid.
                itemsContainer.removeAllViews();

                this.submitButton.setEnabled(false);

                LayoutInflater layoutInflater = LayoutInflater.from(sectionView.getContext());
                for (PaymentOption option : options) {
                    View layout = layoutInflater.inflate(R.layout.cf_item_wallet, null);
                    MaterialCardView card = layout.findViewById(2131296451);
                    card.setTag(option);
                    card.setOnClickListener(this.sectionListener);
                    CFNetworkImageView payLaterLogo = layout.findViewById(2131296575);
                    String logoUrl = PluginUtils.walletImageUrl(option.getNick());
                    payLaterLogo.loadUrl(logoUrl, R.drawable.cf_wallet_placeholder);
                    TextView payLaterName = layout.findViewById(2131296911);
                    // Wallet cards show getDisplay(), while the other layouts use
                    // getSanitizedName().
                    payLaterName.setText(option.getDisplay());

                    GridCellParams params = new GridCellParams();
                    params.height = -2;
                    params.width = -2;
                    params.topMargin = 8;
                    params.prepare();
                    params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0f);

                    layout.setLayoutParams(params);

                    itemsContainer.addView(layout);
                }

                this.header.setOnClickListener(this.moreListener);
                this.submitButton.setOnClickListener((View.OnClickListener) this.payListener);

                // Code 3 is used here, where the pay-later layout uses 1, for both the watcher and
                // the checkbox listener.
                FilterTextWatcher watcher = new FilterTextWatcher(this, 3);
                ((TextInputEditText) this.moreView).addTextChangedListener(watcher);

                CheckedChangeListener listener = new CheckedChangeListener(this, 3);
                this.checkBox.setOnCheckedChangeListener(listener);
                boolean checked = true;
                this.checkBox.setChecked(checked);
            } return;
        }
    }
}
