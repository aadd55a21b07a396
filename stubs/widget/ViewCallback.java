// Stand-in for a library view callback type (no members are called through it).
package widget;

public interface ViewCallback {
}
