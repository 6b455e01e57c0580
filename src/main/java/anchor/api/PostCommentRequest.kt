/*
 * Holds a user id, comment text, a client-supplied UUID string and a seconds offset.
 */
package anchor.api

/**
 * A plain class, so equality is by reference and there is no generated copy or toString.
 */
class PostCommentRequest(

                 var userId: Int,

                 var text: String,
                 var clientCommentUUID: String,
                 var secondsIntoSegment: Int)
