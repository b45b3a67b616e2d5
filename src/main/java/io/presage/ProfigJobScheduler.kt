/*
 * Runs ProfigJobService once through the Android JobScheduler after a delay. Both scheduling and
 * cancelling use job id 0, so they act on the same job.
 */
package io.presage

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import io.presage.common.profig.schedule.ProfigJobService

/**
* ProfigScheduler implementation supporting API level >= 21
*/
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ProfigJobScheduler(private val context: Context) : ProfigScheduler {

    private val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    override fun scheduleJob(timeout: Long) {
        val jobName = ComponentName(context, ProfigJobService::class.java)
        // Id 0 must match cancelJob. Scheduling again with the same id replaces any pending job.
        JobInfo.Builder(0, jobName).apply {
            // For example, a timeout of 10000 ms means the job runs no sooner than 10 s and is
            // forced by 12 s.
            setMinimumLatency(timeout)
            // deadline is 20% past the minimum latency
            setOverrideDeadline((timeout * 1.2).toLong())
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            setRequiresCharging(false)
            setRequiresDeviceIdle(false)
            jobScheduler.schedule(build())
        }
    }

    override fun cancelJob() {
        // This removes the job scheduled with id 0.
        jobScheduler.cancel(0)
    }

    companion object
}
