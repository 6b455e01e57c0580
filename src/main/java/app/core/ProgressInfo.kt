package app.core

/** One progress update of CountingSink: bytes sent so far of the total, for the labelled file. */
data class ProgressInfo(val bytesSent: Long, val totalLength: Long, val label: String)
