// Stand-in for the datatransport runtime's TransportContext.Builder. transport-runtime is served, but the
// code names R8-renamed classes and members that its jar lacks.
package builders;

import priorities.Priority;
import transport.TransportContext;

public final class ContextBuilder {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public ContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public TransportContext build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties:" + (backendName == null ? " backendName" : "")
                    + (priority == null ? " priority" : ""));
        }
        return new TransportContext(backendName, extras, priority);
    }
}
