// Stand-in for an R8-renamed phantom reference of the measurement library (in no served jar) that ReferenceCleaner cleans.
package tracking;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/** A reference whose referent's collection is noticed through its queue. */
public class TrackedReference extends PhantomReference<Object> {
    public TrackedReference(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
