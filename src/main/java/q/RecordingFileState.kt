package q

import java.io.File

/**
 * Where a stopped recording's file stands: the take it was made from and how far its encoding got
 * (written from its callers).
 */
class RecordingFileState(val recording: Recording, val status: Status) {

    /** A recorded take: its segment files in order and their durations in milliseconds. */
    class Recording(val files: List<File>, val segmentDurations: List<Long>)

    /** The encoding of the take's file. */
    sealed class Status {
        object InProgress : Status()
        class Success(val file: File) : Status()
        class Failure(val cause: Throwable?) : Status()
    }

    /** The encoding status as the music tool polls it. */
    enum class EncodingStatus { InProgress, Success, Failed }

    /** [status] as the music tool polls it. */
    val encodingStatus: EncodingStatus
        get() = when (status) {
            Status.InProgress -> EncodingStatus.InProgress
            is Status.Success -> EncodingStatus.Success
            is Status.Failure -> EncodingStatus.Failed
        }

    /** Commands handed to the encoder that works on the file. */
    sealed class Command {
        object EncodingFailed : Command()
    }

    /** Told each time the file state changes. */
    fun interface Callback {
        fun onFileStateChanged(state: RecordingFileState)
    }

}
