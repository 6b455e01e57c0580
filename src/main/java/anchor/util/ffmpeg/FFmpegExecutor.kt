/*
 * Runs an FFmpeg command on the IO dispatcher inside the caller's coroutine scope and reports back
 * through a Listener. After the native call returns, the launch resumes on the scope's own
 * dispatcher, reads the shared StringFormatter buffer as the output, and calls onSuccess only for
 * result 0, otherwise onFailure.
 */
package anchor.util.ffmpeg

import com.arthenica.mobileffmpeg.Config
import f8.StringFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An executor class for running FFmpeg commands on background threads.
 */
class FFmpegExecutor @Inject constructor() {

    interface Listener {
        fun onSuccess(message: String?)
        fun onFailure(message: String?)
    }

    companion object {
        fun executeAsync(coroutineScope: CoroutineScope, command: Array<String>, listener: Listener) {
            coroutineScope.launch {
                val result = withContext(Dispatchers.IO) {
                    var result = -1
                    try {
                        val log = StringFormatter.buffer
                        // Swaps in an empty buffer before the call, so the output read afterwards
                        // starts fresh.
                        StringFormatter.buffer = StringBuffer()
                        result = Config.nativeExecute(command)
                    } catch (e: Exception) {
                        // Any failure leaves the result at -1.
                    }
                    result
                }

                val output = StringFormatter.buffer.toString()

                when (result) {
                    0 -> listener.onSuccess(output)
                    else -> listener.onFailure(output)
                }
            }
        }
    }
}
