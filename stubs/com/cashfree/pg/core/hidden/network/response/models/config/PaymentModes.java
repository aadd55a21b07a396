// Stand-in for the payment gateway SDK's order payment modes (not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.List;

public final class PaymentModes {
    private final boolean card;
    private final boolean upi;
    private final List<PaymentOption> netBanking;
    private final List<PaymentOption> payLater;
    private final List<PaymentOption> wallet;
    private final List<EmiOption> emi;

    public PaymentModes(boolean card, boolean upi, List<PaymentOption> netBanking, List<PaymentOption> payLater,
                        List<PaymentOption> wallet, List<EmiOption> emi) {
        this.card = card;
        this.upi = upi;
        this.netBanking = netBanking;
        this.payLater = payLater;
        this.wallet = wallet;
        this.emi = emi;
    }

    public boolean isCardEnabled() {
        return card;
    }

    public boolean isUPIEnabled() {
        return upi;
    }

    public List<PaymentOption> getNetBanking() {
        return netBanking;
    }

    public List<PaymentOption> getPayLater() {
        return payLater;
    }

    public List<PaymentOption> getWallet() {
        return wallet;
    }

    public List<EmiOption> getEMI() {
        return emi;
    }
}
