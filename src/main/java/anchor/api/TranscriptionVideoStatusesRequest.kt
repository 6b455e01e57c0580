/*
 * Asks for the statuses of the listed request ids.
 */
package anchor.api

class TranscriptionVideoStatusesRequest(val requestIds: List<Int>)
