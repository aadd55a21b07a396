// Stand-in for x3.a_2, an R8-renamed class of a shrunk library (in no served jar): the source that
// MultiTypeHandler's kind-2 constructor takes and keeps as its target; no code reads a member of it.
package x3;

public class a_2 {
}
