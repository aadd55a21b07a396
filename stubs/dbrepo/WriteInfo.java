// Stand-in for the realtime database's record of one unacknowledged write (not served by any registry).
package dbrepo;

import W4.s_2;
import snapshot.SessionHolder;

public final class WriteInfo {
    public final Path path;
    public final long writeId;
    public final s_2 previous;
    public final SessionHolder onComplete;

    public WriteInfo(Path path, long writeId, s_2 previous, SessionHolder onComplete) {
        this.path = path;
        this.writeId = writeId;
        this.previous = previous;
        this.onComplete = onComplete;
    }
}
