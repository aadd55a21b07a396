package app.payment.sheet;

/** A row of an option list that shows a selectable radio. */
public interface SelectableOption {
}
