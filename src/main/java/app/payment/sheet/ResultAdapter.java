package app.payment.sheet;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;

import events.AdapterEventCallback;

import payment.ItemList;

import androidx.recyclerview.widget.RecyclerView;

/** Lists the quick-checkout options; while selection is enabled a tap picks one for the pay button. */
public final class ResultAdapter extends RecyclerView.Adapter {
    public final CFTheme theme;
    public final ItemList itemList;
    public final AdapterEventCallback callback;
    public boolean selectionEnabled;
    public int selectedPosition = -1;

    public ResultAdapter(CFTheme theme, ItemList itemList, AdapterEventCallback callback) {
        this.theme = theme;
        this.itemList = itemList;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return itemList.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false), theme);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        final PaymentInitiationData data = (PaymentInitiationData) itemList.items.get(position);
        holder.label.setText(data.getName());
        if (data.getImageRawData() != null) {
            byte[] icon = Base64.decode(data.getImageRawData(), Base64.NO_WRAP);
            holder.logo.setImageBitmap(BitmapFactory.decodeByteArray(icon, 0, icon.length));
        } else {
            holder.logo.loadUrl(data.getImageURL(), R.drawable.cf_card_placeholder_icon);
        }
        holder.radio.setChecked(position == selectedPosition);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!selectionEnabled) {
                    return;
                }
                selectedPosition = position;
                notifyDataSetChanged();
                callback.onSelected(data);
            }
        });
    }
}
