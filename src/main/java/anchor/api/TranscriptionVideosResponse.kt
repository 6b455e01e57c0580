/*
 * Subclasses ArrayList so that a list of videos has a concrete type of its own.
 */
package anchor.api

class TranscriptionVideosResponse : ArrayList<TranscriptionVideo>()
