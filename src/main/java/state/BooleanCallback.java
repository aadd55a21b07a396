package state;

/** Receives a yes / no answer. */
public interface BooleanCallback {
    void onValue(Boolean value);
}
