package app.analytics;

/** A task queue handed out by the message transport; a marker the transport recognises. */
public interface Task {
}
