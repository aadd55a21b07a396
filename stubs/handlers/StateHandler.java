// Stand-in for a library callback told of a state code.
package handlers;

public interface StateHandler {
    void onState(int state);
}
