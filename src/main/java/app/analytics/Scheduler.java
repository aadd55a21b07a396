package app.analytics;

import android.content.Context;

import measurement.ServiceBridge;

/** The core as a delayed task sees it: the context whose main looper it waits on, and the worker. */
public interface Scheduler extends ServiceBridge {
    Context getContext();
}
