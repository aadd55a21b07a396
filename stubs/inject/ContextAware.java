// Stand-in for Dagger's Provider as the transport runtime's generated factories use it (not served by any registry).
package inject;

public interface ContextAware {
    Object get();
}
