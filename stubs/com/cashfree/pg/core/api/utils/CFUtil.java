// Stand-in for the payment gateway SDK's response helpers (not served by any registry).
package com.cashfree.pg.core.api.utils;

public final class CFUtil {
    private CFUtil() {}

    public static CFErrorResponse getFailedResponse(String message) {
        return new CFErrorResponse("FAILED", "payment_failed", message);
    }

    public static CFErrorResponse getCancelledResponse() {
        return new CFErrorResponse("FAILED", "action_cancelled", "payment has been cancelled");
    }

    public static CFErrorResponse getExpiredResponse() {
        return new CFErrorResponse("FAILED", "order_expired", "order has expired");
    }

    public static CFErrorResponse getOrderIDMismatch() {
        return new CFErrorResponse("FAILED", "order_id_mismatch", "order id in the config does not match the payment");
    }

    /** The response handed to the merchant: the error with a status and code always set. */
    public static CFErrorResponse getResponseFromError(CFErrorResponse error) {
        return new CFErrorResponse(error.getStatus() == null ? "FAILED" : error.getStatus(),
                error.getCode() == null ? "unknown" : error.getCode(), error.getMessage());
    }
}
