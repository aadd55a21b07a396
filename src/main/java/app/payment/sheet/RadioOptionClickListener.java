package app.payment.sheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.cashfree.pg.core.api.utils.CFUPIApp;

/** A tap on a UPI app row selects that app: its radio is checked and the sheet is told. */
public final class RadioOptionClickListener implements View.OnClickListener {
    public final UpiAppsAdapter adapter;
    public final AppCompatRadioButton radio;
    public final int position;

    public RadioOptionClickListener(UpiAppsAdapter adapter, AppCompatRadioButton radio, int position, int kind) {
        this.adapter = adapter;
        this.radio = radio;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CFUPIApp app = (CFUPIApp) adapter.upiApps.get(position);
        adapter.selectedAppId = app.getAppId();
        radio.setChecked(true);
        adapter.notifyDataSetChanged();
        adapter.listener.onSelected(app);
    }
}
