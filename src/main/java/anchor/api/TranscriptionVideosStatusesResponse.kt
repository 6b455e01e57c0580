/*
 * Wraps the returned transcription videos in a requests list.
 */
package anchor.api

class TranscriptionVideosStatusesResponse(val requests: List<TranscriptionVideo>)
