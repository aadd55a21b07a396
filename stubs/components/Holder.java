// Stand-in for Dagger's InstanceFactory (not served by any registry).
package components;

public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
