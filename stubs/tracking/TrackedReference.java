// Stand-in for a library's tracked phantom reference (not served by any registry).
package tracking;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/** A reference whose referent's collection is noticed through its queue. */
public class TrackedReference extends PhantomReference<Object> {
    public TrackedReference(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
