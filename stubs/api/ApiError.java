// Stand-in for the Pigeon-generated FlutterError and its reply helpers (not served by any registry).
package api;

import android.util.Log;

import messaging.Reply;
import messaging.Result;

import java.util.ArrayList;
import java.util.Arrays;

public class ApiError extends RuntimeException {
    public final String code;
    public final Object details;

    public ApiError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    /**
     * The reply list for a failed host call: [code, message, details].
     */
    public static ArrayList<Object> wrapError(Throwable exception) {
        if (exception instanceof ApiError) {
            ApiError error = (ApiError) exception;
            return new ArrayList<>(Arrays.asList(error.code, error.getMessage(), error.details));
        }
        return new ArrayList<>(Arrays.asList(exception.toString(), exception.getClass().getSimpleName(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception)));
    }

    /**
     * A result for an asynchronous host call that replies [value] or [code, message, details].
     */
    public static Result replyResult(Reply reply) {
        return new Result() {
            @Override
            public void success(Object result) {
                ArrayList<Object> wrapped = new ArrayList<>();
                wrapped.add(result);
                reply.handleReply(wrapped);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.handleReply(wrapError(new ApiError(errorCode, errorMessage, errorDetails)));
            }

            @Override
            public void notImplemented() {
                reply.handleReply(null);
            }
        };
    }
}
