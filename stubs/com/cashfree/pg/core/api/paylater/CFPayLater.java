// Stand-in for the payment gateway SDK's pay-later model (not served by any registry).
package com.cashfree.pg.core.api.paylater;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFPayLater {
    public final String provider;
    public final String phone;

    private CFPayLater(String provider, String phone) {
        this.provider = provider;
        this.phone = phone;
    }

    public static final class CFPayLaterBuilder {
        private String provider;
        private String phone;

        public CFPayLaterBuilder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public CFPayLaterBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public CFPayLater build() throws CFInvalidArgumentException {
            if (provider == null || provider.isEmpty() || phone == null || phone.isEmpty()) {
                throw new CFInvalidArgumentException("provider and phone are required");
            }
            return new CFPayLater(provider, phone);
        }
    }
}
