/*
 * Handles taps in the EMI lists, choosing behaviour by kind. Kind 0 treats the owner as an
 * EmiSchemeAdapter: it records the tapped plan as selected, adds or refreshes the card-details row
 * held by the adapter's callback, and rebinds the old and new selected rows. Any other kind treats
 * the owner as an EmiOptionsAdapter: it logs a method-select event, toggles the tapped bank option
 * and collapses any other open option.
 */
package app.checkout.card;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.collection.ParamMap;

import android.view.View;

import callback.ActionCallback;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;

import java.util.AbstractMap;
import java.util.ArrayList;

public final class EmiPlanClickListener implements View.OnClickListener {
  public final int kind;
  public final Adapter owner;
  public final int index;

  public EmiPlanClickListener(Adapter owner, int index, int id) {
    this.kind = id;
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
          EmiSchemeAdapter viewHolder = (EmiSchemeAdapter) this.owner;

          int clickedItem = index;
          // The previous selection is kept so its row can be rebound to show that it is no longer
          // selected.
          int prevClickedItem = viewHolder.selectedPosition;
          viewHolder.selectedPosition = clickedItem;

          ActionCallback actionListener = viewHolder.callback;
          EmiPaymentOption emiPaymentOption = (EmiPaymentOption) actionListener.option;
          boolean isEmiCardDetailsViewAdded = emiPaymentOption.isEmiCardDetailViewAdded();
          EmiSchemeAdapter emiPlanSchemeAdapter = (EmiSchemeAdapter) actionListener.adapter;
          ArrayList emiSchemes = (ArrayList) actionListener.items;
          // The first tap appends the card-details item to the shared list and refreshes the last
          // position. Later taps refresh that same last row, passing the chosen scheme's total
          // amount as the change payload.
          if (!isEmiCardDetailsViewAdded) {
            emiSchemes.add(emiPaymentOption.getEmiDetailInfoForCard());
            emiPlanSchemeAdapter.notifyItemRangeChanged(emiSchemes.size() - 1, 1, null);
          } else {
            Scheme scheme = viewHolder.emiOption.getSchemes().get(clickedItem);
            emiPlanSchemeAdapter.notifyItemRangeChanged(
                emiSchemes.size() - 1, 1, scheme.getTotalAmount());
          }

          viewHolder.notifyItemRangeChanged(prevClickedItem, 1, null);
          viewHolder.notifyItemRangeChanged(viewHolder.selectedPosition, 1, null);
          break;
        }
      default: {
          EmiOptionsAdapter emiOptionsAdapter = (EmiOptionsAdapter) this.owner;
          EmiOptionsAdapter emiOptionsAdapter2 = emiOptionsAdapter;
          int selectedPosition = index;
          EmiPaymentOption data =
              (EmiPaymentOption) emiOptionsAdapter2.sheet.emiPaymentOptions.get(selectedPosition);
          UserEvents event = UserEvents.cfevent_payment_method_select;
          AbstractMap params = new ParamMap(0);
          params.put("payment_mode", PaymentMode.EMI_CARD.name());
          params.put("payment_method", data.getEmiOption().getName());
          AnalyticsUtil.addEvent(event, params);
          // Tapping an open option closes it; tapping a closed one opens it.
          data.setEmiPlanViewExpanded(!data.isEmiPlanViewExpanded());
          emiOptionsAdapter2.sheet.adapter.notifyItemRangeChanged(selectedPosition, 1, null);

          // Leaves at most one option open: with option 0 open and option 2 tapped, option 2 opens
          // and this loop closes option 0, notifying each row that changed.
          for (int position = 0; position < emiOptionsAdapter2.sheet.emiPaymentOptions.size();
               position++) {
            EmiPaymentOption emiPaymentOption =
                (EmiPaymentOption) emiOptionsAdapter2.sheet.emiPaymentOptions.get(position);
            if (emiPaymentOption.isEmiPlanViewExpanded() && position != selectedPosition) {
              emiPaymentOption.setEmiPlanViewExpanded(!emiPaymentOption.isEmiPlanViewExpanded());
              emiOptionsAdapter2.sheet.adapter.notifyItemRangeChanged(position, 1, null);
            }
          }

          break;
        }
    }
  }
}
