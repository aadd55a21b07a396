// Stand-in for Firebase's ComponentContainer (not served by any registry).
package authinternal;

public interface ComponentContainer {
    Object get(Class type);
}
