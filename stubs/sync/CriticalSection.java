// Stand-in for the event store's SynchronizationGuard.CriticalSection (not served by any registry).
package sync;

public interface CriticalSection {
    Object execute();
}
