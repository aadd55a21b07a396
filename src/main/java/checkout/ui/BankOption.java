package checkout.ui;

/** A bank chosen for net banking, as tagged on its card and on the pay button. */
public final class BankOption {
    public final int code;
    public final String imageUrl;
    public final String name;

    public BankOption(int code, String imageUrl, String name) {
        this.code = code;
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
