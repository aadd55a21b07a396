package fido;

public final class UnsupportedPreferenceException extends Exception {
    public UnsupportedPreferenceException(String message) {
        super(message);
    }
}
