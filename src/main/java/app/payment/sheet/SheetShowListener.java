/*
 * Show listener for three kinds of bottom sheet, chosen by an action code. Code 0
 * (EmiOptionsSheet) makes the sheet container fill its parent's height and expands it. Code 1
 * (PaymentOptionsSheet) adds the pay button and binds the UPI app list when the sheet is shown.
 * Any other code expands a PaymentHost sheet and registers the host as its BottomSheetCallback.
 * Each branch finds the Material design_bottom_sheet container inside the shown dialog.
 */
package app.payment.sheet;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dispatch.DispatchTask;
import events.AdapterEventCallback;
import host.PaymentHost;
import style.ButtonStyler;

public final class SheetShowListener implements DialogInterface.OnShowListener {

    public final int action;

    public final Object target;

    public SheetShowListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                // If the container is missing, the sheet is left at its default size and state.
                if (frameLayout != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                    ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                    if (layoutParams != null) {
                        // -1 is MATCH_PARENT; the params are set back on the view so the new
                        // height takes effect before the sheet expands.
                        layoutParams.height = -1;
                        frameLayout.setLayoutParams(layoutParams);
                    }
                    // State 3 is STATE_EXPANDED, so the sheet opens fully instead of stopping at
                    // its peek height.
                    behavior.setState(3);
                }
                break;
            case 1:
                PaymentOptionsSheet paymentOptionsSheet = (PaymentOptionsSheet) this.target;
                BottomSheetDialog design = (BottomSheetDialog) dialogInterface;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) design.findViewById(R.id.coordinator);
                FrameLayout container = (FrameLayout) paymentOptionsSheet.findViewById(R.id.container);
                // Inflating with a null parent drops the layout root's own params, so they are set
                // in code below.
                View inflate = design.getLayoutInflater().inflate(R.layout.cf_pay_button, (ViewGroup) null);
                // the pay button layout is pinned to the bottom of the sheet
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                params.gravity = 80;
                inflate.setLayoutParams(params);
                container.addView(inflate);
                // The DispatchTask, with code 5, runs after the button has been posted to its
                // message queue and receives the coordinator, the button and the container.
                inflate.post(new DispatchTask(coordinatorLayout, inflate, container, 5));
                // This is where PaymentOptionsSheet.confirmButton is first set, so the button is
                // null before the sheet is shown.
                paymentOptionsSheet.confirmButton = inflate.findViewById(R.id.payBtn);
                ButtonStyler.apply(paymentOptionsSheet.confirmButton, paymentOptionsSheet.orderDetails, paymentOptionsSheet.theme);
                // The adapter reports item events through an AdapterEventCallback with code 27
                // that targets this sheet.
                UpiAppsAdapter upiAppsAdapter = new UpiAppsAdapter(paymentOptionsSheet.theme, new AdapterEventCallback(paymentOptionsSheet, 27));
                paymentOptionsSheet.confirmButton.setOnClickListener(new PaymentSheetClickListener(paymentOptionsSheet, 2));
                // The adapter shares the sheet's own list object rather than a copy.
                upiAppsAdapter.upiApps = paymentOptionsSheet.upiApps;
                upiAppsAdapter.notifyDataSetChanged();
                RecyclerView recyclerView = paymentOptionsSheet.findViewById(R.id.upi_apps_list);
                recyclerView.setAdapter(upiAppsAdapter);
                // The sheet is expanded last, after the button and list have been added.
                BottomSheetBehavior.from((FrameLayout) design.findViewById(R.id.design_bottom_sheet)).setState(3);
                break;
            default:
                PaymentHost paymentHost = (PaymentHost) this.target;
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(3);
                BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // The host is itself the callback: addBottomSheetCallback skips it when it is
                // already registered, so shows after the first add nothing.
                BottomSheetBehavior.BottomSheetCallback callback = paymentHost;
                // register the callback only once
                sheetBehavior.addBottomSheetCallback(callback);
                break;
        }
    }
}
