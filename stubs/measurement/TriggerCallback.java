// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** The outcome of an asynchronous trigger registration; failures arrive through onFailure. */
public interface TriggerCallback extends EventInterceptor {
    void handleRegistrationError(Throwable error);

    default void onFailure(Throwable error) {
        handleRegistrationError(error);
    }
}
