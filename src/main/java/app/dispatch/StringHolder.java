/*
 * A mutable holder for one String, null until assigned.
 */
package app.dispatch;

public final class StringHolder {
    public String value;
}
