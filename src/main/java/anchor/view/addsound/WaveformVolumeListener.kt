/*
 * Passes each volume value straight to setVolume on the recording view's waveform.
 */
package anchor.view.addsound

internal class WaveformVolumeListener(
    private val fragment: CreationToolsFragment,
) : (Float) -> Unit {
    override fun invoke(volume: Float) {
        with(fragment) {
            recordingView.waveformView.setVolume(volume)
        }
    }
}
