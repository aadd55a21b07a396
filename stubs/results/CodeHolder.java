// Stand-in for an R8-renamed library result (in no served jar) whose received code TaskDispatcher 14 hands to a CodeReceiver.
package results;

public final class CodeHolder {
    public final String code;

    public CodeHolder(String code) {
        this.code = code;
    }
}
