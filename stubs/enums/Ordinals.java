// Stand-in for the code shrinker's unboxed-enum helper: an unboxed enum value is its ordinal plus one.
package enums;

public final class Ordinals {
    public static int ordinal(int unboxed) {
        return unboxed - 1;
    }

    /** The unboxed values of an enum of the given size: 1 to size. */
    public static int[] values(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
