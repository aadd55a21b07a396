package cache;

/** Receives a code when its task completes. */
public interface CodeReceiver {
    void accept(String code);
}
