// Stand-in for the WebView support library boundary interface (not served by any registry).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
