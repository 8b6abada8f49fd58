/*
 * Job service that runs FileCleanupTask off the main thread. Through the task's callback, it tells
 * the scheduler whether the cleanup should be rescheduled.
 */
package cz.lorrolin.shorty.create.async;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.util.Log;

public class FileCleanupJob extends JobService {

    private static final String TAG = FileCleanupJob.class.getSimpleName();

    public static final int ID = 666;

    private FileCleanupTask mTask;
    /**
     * Starts true, so a job stopped before the callback arrives asks to be rescheduled.
     */
    private boolean mNeedsRerun = true;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.d(TAG, "onStartJob");
        mTask = new FileCleanupTask(getApplicationContext(), needsRerun -> {
            mNeedsRerun = needsRerun;
            jobFinished(jobParameters, mNeedsRerun);
        });
        mTask.execute();
        // Returning true keeps the job running until jobFinished is called from the callback.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Log.d(TAG, "onStopJob");
        // An unfinished task is cancelled with interruption allowed.
        if (mTask != null && mTask.getStatus() != AsyncTask.Status.FINISHED) {
            mTask.cancel(true);
        }
        mTask = null;
        return mNeedsRerun;
    }
}
