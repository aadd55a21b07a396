// Stand-in for the description helper's linked value holder (one named value of a toString description).
package values;

public final class ToStringField {
    public String name;
    public Object value;
    public ToStringField next;

    // The arguments select the holder kind in the shrunk original; a plain holder keeps none.
    public ToStringField(int kind, boolean unnamed) {
    }
}
