// Stand-in for ProfileInstaller's diagnostics callback (shrunk name; not on the class path as such).
package F3;

import java.io.Serializable;

public interface d_2 {
    void c(int resultCode, Serializable data);

    void o();
}
