// Stand-in for the datatransport runtime. transport-runtime is served, but the code names R8-renamed classes
// and members that its jar lacks.
package eventstore;

/** One metadata entry of a stored event. */
public final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Metadata && name.equals(((Metadata) other).name) && value.equals(((Metadata) other).value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + value.hashCode();
    }
}
