package waveform

/** The decode callback of a caller that waits for the decoded samples instead (written from its caller). */
class NoOpDecodeCallback : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance = NoOpDecodeCallback()
    }
}
