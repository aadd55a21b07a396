// Stand-in for core's ContentInfoCompat around its platform implementation (its constructor is private in the served jar).
package compat;

public final class ContentInfoCompat {
    public final Object compat;

    public ContentInfoCompat(Object compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
