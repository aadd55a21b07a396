// Stand-in for the payment gateway SDK's checkout payment mode enum (not served by any registry).
package com.cashfree.pg.core.hidden.utils;

public enum CFPaymentModes {
    CARD, UPI, NB, WALLET, PAY_LATER, EMI
}
