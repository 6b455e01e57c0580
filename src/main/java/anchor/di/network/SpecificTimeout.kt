/*
 * Runtime-visible function annotation carrying connection, read and write durations that share one
 * time unit.
 */
package anchor.di.network

import java.util.concurrent.TimeUnit

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpecificTimeout(
    val connectionDuration: Int,
    val readDuration: Int,
    val writeDuration: Int,
    val timeUnit: TimeUnit
)
