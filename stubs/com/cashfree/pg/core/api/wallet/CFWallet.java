// Stand-in for the payment gateway SDK's wallet model (not served by any registry).
package com.cashfree.pg.core.api.wallet;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFWallet {
    public final String provider;
    public final String phone;

    private CFWallet(String provider, String phone) {
        this.provider = provider;
        this.phone = phone;
    }

    public static final class CFWalletBuilder {
        private String provider;
        private String phone;

        public CFWalletBuilder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public CFWalletBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public CFWallet build() throws CFInvalidArgumentException {
            if (provider == null || provider.isEmpty() || phone == null || phone.isEmpty()) {
                throw new CFInvalidArgumentException("provider and phone are required");
            }
            return new CFWallet(provider, phone);
        }
    }
}
