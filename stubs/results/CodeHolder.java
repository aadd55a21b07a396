// Stand-in for a library result that carries a received code.
package results;

public final class CodeHolder {
    public final String code;

    public CodeHolder(String code) {
        this.code = code;
    }
}
