// Stand-in for the payment gateway SDK's UPI model (not served by any registry).
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;

public final class CFUPI {
    public enum Mode { COLLECT, INTENT }

    public final Mode mode;
    public final String upiId;

    private CFUPI(Mode mode, String upiId) {
        this.mode = mode;
        this.upiId = upiId;
    }

    public static final class CFUPIBuilder {
        private Mode mode;
        private String upiId;

        public CFUPIBuilder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        /** For COLLECT the id is the payer's VPA, for INTENT the UPI app's package. */
        public CFUPIBuilder setUPIID(String upiId) {
            this.upiId = upiId;
            return this;
        }

        public CFUPI build() throws CFInvalidArgumentException {
            if (mode == null) {
                throw new CFInvalidArgumentException("UPI mode is required");
            }
            if (mode == Mode.COLLECT && (upiId == null || !ValidationUtil.isUpiVpaValid(upiId))) {
                throw new CFInvalidArgumentException("UPI id is invalid");
            }
            return new CFUPI(mode, upiId);
        }
    }
}
