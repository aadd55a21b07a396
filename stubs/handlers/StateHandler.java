// Stand-in for an R8-renamed UI-library callback (in no served jar) that app.task.TaskRunnable 23 tells state 3 through a MultiAdapter.
package handlers;

public interface StateHandler {
    void onState(int state);
}
