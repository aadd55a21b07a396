// Stand-in for Google Play services FIDO's API client that builds the registration call (not served by any registry).
package callback;

public class TaskFactory {
}
