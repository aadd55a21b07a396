// Stand-in for Firebase's Provider. firebase-components is served, but the code names it under an
// R8-renamed name that its jar lacks.
package inject;

public interface Provider {
    Object get();
}
