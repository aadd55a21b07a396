// Stand-in for a Pigeon-generated Flutter API reply callback (not served by any registry).
package api;

public interface ReplyCallback {
    void success(ResponseMessage response);

    void error(ApiError error);
}
