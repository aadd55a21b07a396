// Stand-in for the Pigeon-generated message a Flutter API call answers with (not served by any registry).
package api;

public class ResponseMessage {
}
