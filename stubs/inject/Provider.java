// Stand-in for Firebase's Provider (not served by any registry).
package inject;

public interface Provider {
    Object get();
}
