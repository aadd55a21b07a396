// Stand-in for the Flutter engine's platform view resize callback (not served by any registry):
// answers the resize call with the new size.
package L5;

import messaging.Result;

import java.util.HashMap;

public class b_2 {
    public final Result a;
    public final int kind;

    public b_2(Result result, int kind) {
        a = result;
        this.kind = kind;
    }

    public void a(double width, double height) {
        HashMap<String, Object> size = new HashMap<>();
        size.put("width", width);
        size.put("height", height);
        a.success(size);
    }
}
