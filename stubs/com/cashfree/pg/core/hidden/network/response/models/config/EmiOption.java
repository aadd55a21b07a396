// Stand-in for the payment gateway SDK's EMI bank option (not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.List;

public final class EmiOption {
    private final String nick;
    private final String name;
    private final List<Scheme> schemes;

    public EmiOption(String nick, String name, List<Scheme> schemes) {
        this.nick = nick;
        this.name = name;
        this.schemes = schemes;
    }

    public String getNick() {
        return nick;
    }

    public String getName() {
        return name;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }
}
