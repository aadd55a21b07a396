// Stand-in for x3.a_2, an R8-renamed class of a shrunk library (not named by any caller, in no served jar): the source that MultiTypeHandler kind 2 wraps.
package x3;

public class a_2 {
}
