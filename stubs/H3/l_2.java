// Stand-in for a shrunk key type (not served by any registry); keys compare by identity.
package H3;

public final class l_2 {
}
