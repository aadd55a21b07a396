// Stand-in for a Firebase task result value (not served by any registry).
package taskresults;

public interface TaskResult {
}
