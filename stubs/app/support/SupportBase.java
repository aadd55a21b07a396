// Stand-in for the I/O library's abstract supplier base that the byte-array origin and stream builders extend.
package app.support;

public abstract class SupportBase {
}
