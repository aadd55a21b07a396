package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.R;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved cards section: one row per card, shown in the given container and hidden while the
 * list is empty. A tapped row goes to the callbacks.
 */
public final class SavedCardsAdapter {
    public final ArrayList savedCards;
    public final View sectionView;
    public final RecyclerView.Adapter recyclerAdapter;

    public SavedCardsAdapter(ViewGroup container, SavedCardsResponse.SavedCards[] cards, final SavedCardsCallbacks callbacks, final CFTheme theme) {
        this.savedCards = new ArrayList(Arrays.asList(cards));
        this.sectionView = LayoutInflater.from(container.getContext()).inflate(R.layout.cf_saved_cards_section, container, false);
        container.addView(sectionView);
        this.recyclerAdapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return savedCards.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cf_item_saved_card, viewGroup, false)) {
        };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final SavedCardsResponse.SavedCards card = (SavedCardsResponse.SavedCards) savedCards.get(position);
                TextView text = holder.itemView.findViewById(R.id.cf_saved_card_text);
                text.setText(card.getInstrumentDisplay());
                text.setTextColor(android.graphics.Color.parseColor(theme.getPrimaryTextColor()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbacks.onSavedCardClicked(card);
                    }
                });
            }
        };
        RecyclerView list = sectionView.findViewById(R.id.cf_saved_cards_list);
        list.setLayoutManager(new LinearLayoutManager(container.getContext()));
        list.setAdapter(recyclerAdapter);
        sectionView.setVisibility(savedCards.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
