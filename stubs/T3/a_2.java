// Stand-in for a shrunk marker interface (not served by any registry; it declares no members).
package T3;

public interface a_2 {
}
