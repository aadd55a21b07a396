// Stand-in for Dagger's Provider as the transport runtime's generated factories use it. javax.inject and
// transport-runtime are served, but the code names it under an R8-renamed name that their jars lack.
package inject;

public interface ContextAware {
    Object get();
}
