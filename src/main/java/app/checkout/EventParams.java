/*
 * A string-to-string hash map that carries analytics event parameters.
 */
package app.checkout;

import java.util.HashMap;

public final class EventParams extends HashMap<String, String> {}
