// Stand-in for the payment gateway SDK's saved cards response (not served by any registry).
package com.cashfree.pg.core.api.card.vault;

public final class SavedCardsResponse {
    private final SavedCards[] savedCards;

    public SavedCardsResponse(SavedCards[] savedCards) {
        this.savedCards = savedCards;
    }

    public SavedCards[] getSavedCards() {
        return savedCards;
    }

    public static final class SavedCards {
        private final String instrumentID;
        private final String instrumentDisplay;

        public SavedCards(String instrumentID, String instrumentDisplay) {
            this.instrumentID = instrumentID;
            this.instrumentDisplay = instrumentDisplay;
        }

        public String getInstrumentID() {
            return instrumentID;
        }

        /** The masked number, e.g. "XXXX XXXX XXXX 1111". */
        public String getInstrumentDisplay() {
            return instrumentDisplay;
        }
    }
}
