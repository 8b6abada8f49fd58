/*
 * Handles the broadcast the launcher sends when the user confirms a pinned shortcut requested by
 * CreateShortcutActivity. It first tells the activity, through a synchronous local broadcast, to
 * save and finish. It then makes sure a persisted periodic FileCleanupJob is scheduled.
 */
package cz.lorrolin.shorty.create;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cz.lorrolin.shorty.create.async.FileCleanupJob;

import java.util.concurrent.TimeUnit;

public class CreateShortcutReceiver extends BroadcastReceiver {

    public static final String ACTION_SHORTCUT_CREATED = "cz.lorrolin.shorty.create.CreateShortcutReceiver.ACTION_SHORTCUT_CREATED";


    @Override
    public void onReceive(Context context, Intent intent) {
        // notify activity about ending
        Intent createBroadcast = new Intent(ACTION_SHORTCUT_CREATED);
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(createBroadcast);

        // schedule job that cleans unnecessary files
        schedulePeriodicCleanUp(context);
    }

    private void schedulePeriodicCleanUp(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // schedule only if not pending yet
        if (jobScheduler != null && jobScheduler.getPendingJob(FileCleanupJob.ID) == null) {
            long timeout = TimeUnit.HOURS.toMillis(4);
            // The flex equals the interval, so each run may fall anywhere within its four-hour
            // window, and the persisted job survives reboots.
            JobInfo jobInfo = new JobInfo.Builder(FileCleanupJob.ID, new ComponentName(context, FileCleanupJob.class))
                    .setPeriodic(timeout, timeout) // once in four hours
                    .setPersisted(true)
                    .build();
            jobScheduler.schedule(jobInfo);
        }
    }

}
