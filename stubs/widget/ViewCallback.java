// Stand-in for an R8-renamed UI-library view callback interface (in no served jar) that MultiAdapter implements; no member is called through it.
package widget;

public interface ViewCallback {
}
