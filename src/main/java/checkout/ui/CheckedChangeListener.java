package checkout.ui;

import android.widget.CompoundButton;

import common.StringUtils;

/**
 * Actions 0, 1 and any value above 2 write saveMethod on a PaymentSection; action 2 writes
 * saveMethod on a UpiAppsSheet. The owner must be of the matching type, or the cast throws
 * ClassCastException.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int action;
    public final StringUtils owner;

    public CheckedChangeListener(StringUtils stringUtils, int action) {
        this.action = action;
        this.owner = stringUtils;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean checked;
        switch (action) {
            case 0:
                checked = isChecked;
                ((PaymentSection) this.owner).saveMethod = checked;
                return;
            case 1:
                checked = isChecked;
                ((PaymentSection) this.owner).saveMethod = checked;
                return;
            case 2:
                checked = isChecked;
                ((UpiAppsSheet) this.owner).saveMethod = checked;
                return;
            default:
                checked = isChecked;
                ((PaymentSection) this.owner).saveMethod = checked;
        }
    }
}
