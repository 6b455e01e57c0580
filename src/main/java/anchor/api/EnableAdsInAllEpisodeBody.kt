/*
 * Request body carrying only the user id for enabling ads across episodes.
 */
package anchor.api

data class EnableAdsInAllEpisodeBody(
        val userId: Int
)
