// Stand-in for the payment gateway's billing servers: orders, saved cards and payments kept in memory.
package com.cashfree.pg.core.hidden.repo;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.utils.OrderStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds what the caller gives it. An order stays ACTIVE (unpaid): nothing here marks an order paid.
 */
public final class CFOrderStore {
    private static final Map<String, ConfigResponse> configs = new ConcurrentHashMap<>();
    private static final Map<String, ArrayList<SavedCardsResponse.SavedCards>> savedCards = new ConcurrentHashMap<>();
    private static final Map<String, String> qrCodes = new ConcurrentHashMap<>();
    /** Order statuses: nothing here marks an order paid; only test code may write to it. */
    static final Map<String, OrderStatus> statuses = new ConcurrentHashMap<>();
    private static final List<CFPayment> payments = Collections.synchronizedList(new ArrayList<CFPayment>());

    private CFOrderStore() {}

    public static void putConfig(ConfigResponse config) {
        configs.put(config.getOrderDetails().getOrderId(), config);
    }

    public static ConfigResponse getConfig(String orderId) {
        return configs.get(orderId);
    }

    public static void putSavedCards(String orderId, List<SavedCardsResponse.SavedCards> cards) {
        savedCards.put(orderId, new ArrayList<>(cards));
    }

    public static SavedCardsResponse.SavedCards[] getSavedCards(String orderId) {
        ArrayList<SavedCardsResponse.SavedCards> cards = savedCards.get(orderId);
        return cards == null ? new SavedCardsResponse.SavedCards[0] : cards.toArray(new SavedCardsResponse.SavedCards[0]);
    }

    /** Returns whether a card with that instrument id was there. */
    public static boolean deleteSavedCard(String orderId, String instrumentId) {
        ArrayList<SavedCardsResponse.SavedCards> cards = savedCards.get(orderId);
        if (cards == null) {
            return false;
        }
        synchronized (cards) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getInstrumentID().equals(instrumentId)) {
                    cards.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /** Base64 PNG of the order's UPI QR code. */
    public static void putQRCode(String orderId, String base64Png) {
        qrCodes.put(orderId, base64Png);
    }

    public static String getQRCode(String orderId) {
        return qrCodes.get(orderId);
    }

    public static void addPayment(CFPayment payment) {
        payments.add(payment);
    }

    public static List<CFPayment> getPayments() {
        return new ArrayList<>(payments);
    }

    public static OrderStatus getOrderStatus(String orderId) {
        OrderStatus status = statuses.get(orderId);
        return status == null ? OrderStatus.ACTIVE : status;
    }
}
