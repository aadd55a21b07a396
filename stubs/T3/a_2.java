// Stand-in for T3.a_2, an R8-renamed marker interface of the measurement library (in no served jar; it declares no members).
package T3;

public interface a_2 {
}
