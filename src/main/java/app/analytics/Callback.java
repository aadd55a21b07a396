package app.analytics;

/** Target of an ActionTask: the timer or the screen tracker that the task reports to. */
public interface Callback {
}
