// Stand-in for the datatransport runtime's upload job. transport-runtime is served, but its
// JobInfoSchedulerService has no field `a`, which app.task.TaskDispatcher reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.task.TaskDispatcher;

/**
 * The upload job. With no datatransport backend on this machine there is nothing to send, so the
 * job is finished at once (app.task.TaskDispatcher type 19) without a reschedule.
 */
public final class JobInfoSchedulerService extends JobService {
    /** Job extras flags; this stand-in sets none. */
    public static final int a = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(new TaskDispatcher(19, this, params)).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
