// Stand-in for an R8-renamed job listener interface of a shrunk library (in no served jar) that MultiAdapter implements; no member is called through it.
package jobs;

public interface JobListener {
}
