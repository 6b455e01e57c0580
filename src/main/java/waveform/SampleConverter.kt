package waveform

/** 16-bit PCM samples as floats (written from its callers). */
object SampleConverter {
    /** A signed 16-bit sample as a value from -1 to just under 1, e.g. 16384 gives 0.5. */
    @JvmStatic
    fun toFloat(sample: Short): Float = sample / 32768f
}
