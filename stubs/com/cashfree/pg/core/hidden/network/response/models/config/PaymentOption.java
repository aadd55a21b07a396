// Stand-in for the payment gateway SDK's bank / pay-later / wallet option (not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models.config;

public final class PaymentOption {
    private final String nick;
    private final String display;
    private final int code;

    public PaymentOption(String nick, String display, int code) {
        this.nick = nick;
        this.display = display;
        this.code = code;
    }

    public String getNick() {
        return nick;
    }

    public String getDisplay() {
        return display;
    }

    public int getCode() {
        return code;
    }

    /** The display name without a trailing " Bank" style suffix in brackets, trimmed. */
    public String getSanitizedName() {
        return display.replaceAll("\\s*\\(.*\\)\\s*$", "").trim();
    }
}
