package form;

/** Card details collected from the card form once every field is valid. */
public final class CardFormData {
    public String holderName;
    public String cardNumber;
    public String expiryMonth;
    public String expiryYear;
    public String cvv;
}
