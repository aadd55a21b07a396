// Stand-in for the realtime database's NodeFilter.CompleteChildSource (not served by any registry).
package U4;

public interface a_2 {
}
