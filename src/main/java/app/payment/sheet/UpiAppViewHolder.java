package app.payment.sheet;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * Holder for one UPI app row. Child views are looked up again on every bind.
 */
public final class UpiAppViewHolder extends RecyclerViewHolder {
    public UpiAppViewHolder(View view) {
        super(view);
    }
}
