/*
 * Pairs a user id with an audio id; equal ids make equal instances.
 */
package anchor.api

data class MarkSubmissionHeardRequest(
                 var userId: Int,
                 var audioId: Int)
