// Stand-in for a library observer type (no members are called through it).
package observe;

public interface Observer {
}
