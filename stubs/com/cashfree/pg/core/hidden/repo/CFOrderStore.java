// Stand-in for the payment gateway's billing servers: orders, saved cards and payments kept in memory.
package com.cashfree.pg.core.hidden.repo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.utils.CFQRUtil;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.utils.OrderStatus;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds what the caller gives it and makes an order's UPI QR code from it. An order stays ACTIVE
 * (unpaid): nothing here marks an order paid.
 */
public final class CFOrderStore {
    private static final Map<String, ConfigResponse> configs = new ConcurrentHashMap<>();
    private static final Map<String, ArrayList<SavedCardsResponse.SavedCards>> savedCards = new ConcurrentHashMap<>();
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

    /**
     * Base64 PNG of the QR code of a UPI payment link naming the order, or null for an order that
     * is unknown or has UPI off.
     */
    public static String getQRCode(String orderId) {
        ConfigResponse config = configs.get(orderId);
        if (config == null || !config.getPaymentModes().isUPIEnabled()) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode("upi://pay?tr=" + Uri.encode(orderId), BarcodeFormat.QR_CODE, 256, 256);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return CFQRUtil.toBase64Png(bitmap);
        } catch (WriterException e) {
            return null;
        }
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
