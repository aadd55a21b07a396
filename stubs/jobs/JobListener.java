// Stand-in for a library job listener type (no members are called through it).
package jobs;

public interface JobListener {
}
