// Stand-in for the realtime database's ChildKey (not served by any registry).
package W4;

public final class c_2 implements Comparable<c_2> {
    public final String a;

    public c_2(String key) {
        a = key;
    }

    @Override
    public int compareTo(c_2 other) {
        return a.compareTo(other.a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && a.equals(((c_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
