/*
 * Minimal RecyclerView holder for one UPI app row; UpiAppsAdapter reads the row's views through
 * itemView when binding.
 */
package app.payment.sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class UpiAppViewHolder extends ViewHolder {
    public UpiAppViewHolder(View view) {
        super(view);
    }
}
