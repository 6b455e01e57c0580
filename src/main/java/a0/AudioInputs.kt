package a0

/** The parts a background-music mix is built from (written from IEnhancedBackgroundMusicProcessor). */
class AudioInputs(val inputs: List<Input>) {
    /** One recorded part: its original file and, when enhanced, the enhanced one. */
    class Input(val originalFilePath: String, val enhancedFilePath: String?)
}
