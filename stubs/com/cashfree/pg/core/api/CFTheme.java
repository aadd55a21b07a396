// Stand-in for the payment gateway SDK's checkout theme (not served by any registry).
package com.cashfree.pg.core.api;

public final class CFTheme {
    private final String navigationBarBackgroundColor;
    private final String buttonBackgroundColor;
    private final String buttonTextColor;
    private final String primaryTextColor;

    public CFTheme(String navigationBarBackgroundColor, String buttonBackgroundColor, String buttonTextColor, String primaryTextColor) {
        this.navigationBarBackgroundColor = navigationBarBackgroundColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
        this.buttonTextColor = buttonTextColor;
        this.primaryTextColor = primaryTextColor;
    }

    public String getNavigationBarBackgroundColor() {
        return navigationBarBackgroundColor;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }
}
