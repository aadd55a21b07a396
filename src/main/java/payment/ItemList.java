package payment;

import java.util.List;

/** The options offered in the quick-checkout sheet. */
public final class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
