/*
 * Runs as a scheduled job that checks, on a worker thread, whether the app's process is still
 * among the running processes. If it is not, the job reports an exit through AnalyticsNet. In
 * every case the job is then finished without asking to be rescheduled.
 */
package com.quatatra.qbanalyticslib.analytics;

import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import java.util.List;

public class AnalyticsJobService extends JobService {

    //浪费性能,用到才开启
    private ActivityManager activityManager = null;


    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public boolean onStartJob(final JobParameters params) {
        // JobService callbacks run on the main thread, so the process check and the network call
        // are moved onto a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isAppExit(getApplicationContext())) {
                        AnalyticsNet.getInstance().onExit();
                        // 通知系统该任务已经完成
                        jobFinished(params, false);
                    } else {
                        jobFinished(params, false);
                    }
                } catch (Exception e) {
                    // A failed check is treated as an exit, so the exit event is still attempted
                    // before the job is finished.
                    AnalyticsNet.getInstance().onExit();
                    jobFinished(params, false);
                    e.printStackTrace();
                }
            }
        }).start();
        // Returning true tells the scheduler work is outstanding until the thread calls
        // jobFinished.
        return true;
    }


    /**
     * Returns false only when a running process has the app's package name as its process name; a
     * null process list counts as exited.
     */
    public boolean isAppExit(Context context) {
        if (activityManager == null) {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        if (appProcessInfos == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            if (appProcessInfo.processName.equals(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }


    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
