/*
 * Sends log lines and error reports to Crashlytics when CrashlyticsHolder has an instance. Each
 * line ends with the current session's id. logInfo and logError build on writeLog, and logError
 * also sets hasErrors and records a Throwable named after the OpenTok error.
 */
package anchor.view.rwf.opentok

import com.opentok.android.OpentokError
import com.opentok.android.Session

import common.CrashlyticsHolder

class RWFLogger {

    var session: Session? = null
    var hasErrors = false


    fun writeLog(attributes: Map<String, String> = emptyMap(), message: String, shouldLog: Boolean = false) {
        val n = attributes.map {
            "${it.key}: [${it.value}]"
        }.joinToString(", ")
        // For example, message X with attributes {streamId: a} and session id s gives "--- X -
        // (streamId: [a]) - sessionId: s". Flagged lines drop the "--- ", and a null session
        // prints null.
        val log = "${if (shouldLog) "" else "--- "}${message} - ($n) - sessionId: ${session?.sessionId}"
        CrashlyticsHolder.instance?.log(log)
    }

    /** A log line with this logger's defaults: the session id, no extra flag. */
    fun logWithDefaults(message: String, attributes: Map<String, String> = emptyMap()) = writeLog(attributes, message)

    fun logError(message: String, error: OpentokError?, attributes: HashMap<String, String>) {
        hasErrors = true
        // These writes go into the caller's map, and a null error stores the text "null" in each
        // field.
        attributes["errorDomain"] = "${error?.errorDomain}"
        attributes["errorCode"] = "${error?.errorCode}"
        attributes["errorMessage"] = "${error?.message}"

        logInfo("ERROR $message", attributes)

        val throwable = Throwable(error?.message)
        val stackTrace = throwable.stackTrace
        stackTrace.firstOrNull()?.let { firstStackLine ->
            // Name the top frame after the error domain and code
            stackTrace[0] = StackTraceElement(
                    firstStackLine.className,
                    "${error?.errorDomain}:${error?.errorCode}",
                    firstStackLine.fileName,
                    firstStackLine.lineNumber)
            // stackTrace returns a copy, so the edited array must be set back before recording.
            throwable.stackTrace = stackTrace
            CrashlyticsHolder.instance?.recordException(throwable)
        }
    }

    fun logInfo(message: String, attributes: Map<String, String>) {
        writeLog(attributes, message, true)
    }
}
