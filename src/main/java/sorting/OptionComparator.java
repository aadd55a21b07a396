package sorting;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import java.util.Comparator;

/** Orders payment options by their display name, ignoring case. */
public final class OptionComparator implements Comparator {
    public OptionComparator(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return ((PaymentOption) first).getDisplay().compareToIgnoreCase(((PaymentOption) second).getDisplay());
    }
}
