package app.payment.sheet;

/** The screen that opens the checkout sheets. */
public interface CheckoutListener {
}
