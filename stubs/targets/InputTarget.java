// Stand-in for the Flutter engine's TextInputPlugin.InputTarget (not served by any registry):
// type 1 none, 2 framework client, 3 virtual display view, 4 physical display view.
package targets;

public class InputTarget {
    public final int type;
    public final int id;

    public InputTarget(int type, int id) {
        this.type = type;
        this.id = id;
    }
}
