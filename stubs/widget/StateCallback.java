// Stand-in for a library widget callback told of state mask changes.
package widget;

public interface StateCallback {
    void onStateChanged(int mask);
}
