/*
 * Carries a user id, an optional title, a description that defaults to null, and an hour offset.
 */
package anchor.api

class CreateEpisodeRequest(var userId: Int,
                           var title: String?,
                           var description: String?=null,
                           var hourOffset: Int)
