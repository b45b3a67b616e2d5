/*
 * Checks the deadline of the job ProfigJobScheduler schedules, and that cancelJob leaves a foreign
 * job pending.
 */
package io.presage

import android.app.job.JobScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfigJobSchedulerTest {
    @Test
    fun schedulesAndCancelsProfigJob() {
        val context = RuntimeEnvironment.getApplication()
        val jobs = context.getSystemService(JobScheduler::class.java)!!
        ProfigJobScheduler(context).run {
            scheduleJob(1000)
            // single() also demands exactly one pending job; a 1000 ms timeout must yield a 1200
            // ms deadline.
            assertEquals(1200L, jobs.allPendingJobs.single().maxExecutionDelayMillis)
            jobs.schedule(android.app.job.JobInfo.Builder(1, jobs.allPendingJobs[0].service).build())
            cancelJob()
        }
        // cancelJob must leave the separately scheduled id 1 job in place.
        assertEquals(1, jobs.allPendingJobs.single().id)
    }
}
