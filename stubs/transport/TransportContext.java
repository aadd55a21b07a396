// Stand-in for the datatransport runtime. transport-runtime is served, but the code names R8-renamed classes
// and members that its jar lacks.
package transport;

import builders.ContextBuilder;

import priorities.Priority;

/** Where events go: the backend, its extras and the priority. */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        ContextBuilder builder = new ContextBuilder();
        builder.priority = Priority.DEFAULT;
        return builder;
    }
}
