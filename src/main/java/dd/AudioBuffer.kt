package dd

/**
 * A block of mono 16-bit PCM samples, as the voice model takes and gives them (written from
 * IAudioModelStreamProcessor's use).
 */
class AudioBuffer(val samples: ShortArray)
