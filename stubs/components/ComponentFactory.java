// Stand-in for Firebase's ComponentFactory (not served by any registry).
package components;

import authinternal.ComponentContainer;

public interface ComponentFactory {
    Object resolve(ComponentContainer container);
}
