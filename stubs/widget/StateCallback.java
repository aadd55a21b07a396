// Stand-in for an R8-renamed UI-library widget callback (in no served jar) told of state mask changes; MultiAdapter implements it.
package widget;

public interface StateCallback {
    void onStateChanged(int mask);
}
