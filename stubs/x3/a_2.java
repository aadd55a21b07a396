// Stand-in for an obfuscated library class (not served by any registry).
package x3;

public class a_2 {
}
