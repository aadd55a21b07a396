package cards;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;

/** The screen that shows the saved cards; a tapped card opens its sheet. */
public interface SavedCardsCallbacks {
    void onSavedCardClicked(SavedCardsResponse.SavedCards savedCard);
}
