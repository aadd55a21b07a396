// Stand-in for the realtime database's Tag (not served by any registry).
package O4;

public final class I_2 {
    public final long a;

    public I_2(long tagNumber) {
        a = tagNumber;
    }
}
