/*
 * Contract for scheduling a profig job after a timeout and cancelling it.
 */
package io.presage

interface ProfigScheduler {
    fun scheduleJob(timeout: Long)
    fun cancelJob()
}
