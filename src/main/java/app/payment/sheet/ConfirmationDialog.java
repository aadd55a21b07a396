/*
 * Shows a themed confirmation dialog with a cancel and a confirm button, where only the confirm
 * choice reports back through the callback. onCreate inflates the layout, looks up the two buttons
 * and two texts, and colors them from the theme. It then gives each button a SheetDismissListener:
 * code 0 on cancel only dismisses, and code 1 on confirm calls the callback's onCheckoutClosed
 * before dismissing.
 */
package app.payment.sheet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.cashfree.pg.core.api.CFTheme;
import com.google.android.material.button.MaterialButton;

import app.callback.ConfirmationCallback;
import androidx.appcompat.app.AppCompatDialog;

public final class ConfirmationDialog extends AppCompatDialog {

    public final ConfirmationCallback callback;

    public final CFTheme theme;

    public MaterialButton cancelButton;

    public MaterialButton confirmButton;

    public AppCompatTextView titleText;

    public AppCompatTextView messageText;

    public ConfirmationDialog(Context context, CFTheme theme, ConfirmationCallback callback) {
        // A theme resource of 0 lets the dialog resolve its theme from the context.
        super(context, 0);
        this.callback = callback;
        this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_dialog_confirmation);
        this.cancelButton = findViewById(R.id.cancelButton);
        this.confirmButton = findViewById(R.id.confirmButton);
        this.titleText = findViewById(R.id.dialogTextTitle);
        this.messageText = findViewById(R.id.dialogTextMessage);
        // The colors line up with the states by index, so an enabled button uses the theme's
        // primary text color and a disabled one uses a fixed color. Color.parseColor throws
        // IllegalArgumentException if the theme string cannot be parsed.
        int[] colors = {Color.parseColor(this.theme.getPrimaryTextColor()), -7829368};
        int[][] states = {new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        ColorStateList colorStateList2 = new ColorStateList(states, colors);
        this.confirmButton.setTextColor(colorStateList);
        this.cancelButton.setTextColor(colorStateList2);
        // The title and message take only the enabled color, as plain colors with no state list.
        this.titleText.setTextColor(colors[0]);
        this.messageText.setTextColor(colors[0]);
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(new SheetDismissListener(this, 0));
        }
        if (this.confirmButton != null) {
            this.confirmButton.setOnClickListener(new SheetDismissListener(this, 1));
        }
    }
}
