/*
 * Requires a title and an Int userId, unlike the String IDs elsewhere.
 */
package anchor.api

data class GeneratePodcastImageRequest(
		var userId: Int,
		var title: String)
