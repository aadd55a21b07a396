// Stand-in for the Flutter engine's BasicMessageChannel.Reply (not served by any registry).
package data;

public interface DatabaseHolder {
    void f(Object reply);
}
