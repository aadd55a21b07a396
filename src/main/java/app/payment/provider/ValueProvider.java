package app.payment.provider;

/**
 * Supplier-style interface returning an untyped value from get.
 */
public interface ValueProvider {
   Object get();
}
