/*
 * Bottom sheet that shows one saved card and offers to delete it. onCreate inflates the layout,
 * colors the delete and close buttons from the theme, and shows the card's instrument display
 * text. It then attaches SheetActionListener to the logo, close button and delete button with
 * codes 0, 1 and 2. Code 2 runs the deletion through the callbacks object, which
 * SheetActionListener casts to the checkout activity, so callbacks must be that activity.
 */
package app.payment.sheet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import cards.SavedCardsCallbacks;

public final class SavedCardSheet extends BottomSheetDialog {

    public final CFTheme theme;

    public final SavedCardsResponse.SavedCards savedCard;

    public final SavedCardsCallbacks callbacks;

    public AppCompatTextView instrumentText;

    public AppCompatImageView logoView;

    public MaterialButton closeButton;

    public MaterialButton deleteButton;

    public SavedCardSheet(Context context, CFTheme theme, SavedCardsResponse.SavedCards savedCard, SavedCardsCallbacks callbacks) {
        // The sheet is styled with CFBottomSheetDialog.
        super(context, R.style.CFBottomSheetDialog);
        this.theme = theme;
        this.savedCard = savedCard;
        this.callbacks = callbacks;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_saved_card_sheet);
        instrumentText = findViewById(R.id.instrumentText);
        logoView = findViewById(R.id.cardLogoImage);
        closeButton = findViewById(R.id.closeButton);
        deleteButton = findViewById(R.id.deleteButton);
        // An enabled delete button is filled with the theme's button background color, and a
        // disabled one with a fixed color.
        ColorStateList backgroundColors = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}}, new int[]{Color.parseColor(this.theme.getButtonBackgroundColor()), -7829368});
        // Enabled text uses the theme's button text color, and disabled text uses a fixed value.
        ColorStateList textColors = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}}, new int[]{Color.parseColor(this.theme.getButtonTextColor()), -1});
        this.deleteButton.setBackgroundTintList(backgroundColors);
        this.deleteButton.setTextColor(textColors);
        // The close button reuses the background list for its text and its stroke, so it draws as
        // an outline in the delete button's fill color.
        this.closeButton.setTextColor(backgroundColors);
        this.closeButton.setStrokeColor(backgroundColors);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.instrumentText.setText(this.savedCard.getInstrumentDisplay());
        this.logoView.setOnClickListener(new SheetActionListener(this, 0));
        this.closeButton.setOnClickListener(new SheetActionListener(this, 1));
        this.deleteButton.setOnClickListener(new SheetActionListener(this, 2));
    }
}
