// Stand-in for H3.l_2, an R8-renamed key class of the measurement library (in no served jar); keys compare by identity.
package H3;

public final class l_2 {
}
