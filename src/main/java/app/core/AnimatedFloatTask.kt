/*
 * Animates the slider's flow to the stored value, or does nothing when the slider has no flow.
 */
package app.core

class AnimatedFloatTask(
    private val slider: SliderState,
    private val value: Float
) {
    suspend fun run() {
        val flow = slider.flow ?: return
        // The direction flag picks the spec: true uses the forward spec, false the backward one.
        val spec = if (slider.forward) androidx.compose.material3.MotionSpecs.forwardSpec else androidx.compose.material3.MotionSpecs.backwardSpec
        ValueAnimation.animateTo(flow, value, spec, null, 12)
    }
}
