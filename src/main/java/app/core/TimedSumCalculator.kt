/*
 * Sums delays from three owner steps: measure gives a view delay, applyDelay takes measurement
 * plus that delay, and pause takes their total.
 */
package app.core

class TimedSumCalculator(private val owner: DelayOwner) {
    suspend fun run(measurement: TimeSpan): TimeSpan {
        val viewDelay =
            owner.delayProvider.measure(measurement)
        val adjusted = measurement + viewDelay
        val delayed = owner.applyDelay(adjusted)
        val paused = owner.delayProvider.pause(adjusted + delayed, delayed)
        return measurement + (delayed + paused)
    }

}
