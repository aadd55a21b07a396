package app.callback;

/** Told when the user confirms closing the checkout. */
public interface ConfirmationCallback {
    void onCheckoutClosed();
}
