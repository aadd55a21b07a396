package app.state;

/**
 * The marker subclass behind BaseSavedState.EMPTY_STATE; it has no super state of its own.
 */
final class EmptySavedState extends BaseSavedState {
}
