/*
 * Forwards each value that animate produces, from 0 up to the fragment's value at durationUs, to
 * the sink.
 */
package app.core

internal suspend fun sampleFrames(
    scope: SamplingScope,
    fragment: FrameFragment,
    durationUs: Long,
    sink: SampleSink,
) {
    val totals = fragment.valueAt(durationUs)
    animate(0.0F, totals) { value, _ ->
        sink.emit(scope, fragment, value)
    }
}
