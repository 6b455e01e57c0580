package waveform

/**
 * A waveform render (written from its caller): [samples] (each 1 minus a PCM sample, so 1 is
 * silence) drawn [width] pixels wide and [height] high, in bitmaps at most [maxBitmapWidth] wide.
 */
data class WaveformRequest(
    val width: Int,
    val maxBitmapWidth: Int,
    val height: Int,
    val samples: List<Float>
)
