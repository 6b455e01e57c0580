/*
 * Obtains the system JobScheduler, scoped to a fixed WorkManager namespace on Android 14 and later
 * so its jobs stay apart from other jobs.
 */
package app.core;

import androidx.work.Logger;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public abstract class JobSchedulerCompat {
    /**
     * Log tag built through WorkManager's prefix helper.
     */
    public static final String TAG = Logger.tagWithPrefix("SystemJobScheduler");

    public static final JobScheduler getJobScheduler(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? jobScheduler.forNamespace("androidx.work.systemjobscheduler") : jobScheduler;
    }
}
