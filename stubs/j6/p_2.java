// Stand-in for an obfuscated library class (not served by any registry).
package j6;

public class p_2 {
    public final String c;

    public p_2(String name) {
        this.c = name;
    }
}
