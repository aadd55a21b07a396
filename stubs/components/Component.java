// Stand-in for Firebase's Component (not served by any registry).
package components;

public final class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
