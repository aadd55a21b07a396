/*
 * Checked exception type carrying no message or state of its own.
 */
package app.core.position;

public final class InvalidPositionException extends Exception {
}
