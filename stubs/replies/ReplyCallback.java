// Stand-in for the webview plug-in's empty Flutter API reply (not served by any registry); kind is
// the dispatch task that made it.
package replies;

import messaging.Reply;

public final class ReplyCallback implements Reply {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The forwarded request needs no answer, so the reply is dropped.
     */
    @Override
    public void handleReply(Object reply) {
    }
}
