package exceptions;

/** The error a failed auth task reports to the plug-in; a task without an exception still fails. */
public final class ExceptionMapper {
    private ExceptionMapper() {}

    public static Exception fromException(Exception exception) {
        return exception != null ? exception : new IllegalStateException();
    }
}
