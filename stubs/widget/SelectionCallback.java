// Stand-in for an R8-renamed UI-library widget callback (in no served jar) told of selection changes; MultiAdapter implements it.
package widget;

public interface SelectionCallback {
    void onSelectionChanged(int position);
}
