// Stand-in for a library widget callback told of selection changes.
package widget;

public interface SelectionCallback {
    void onSelectionChanged(int position);
}
