/*
 * Holds a show's id, title and optional image URL.
 */
package anchor.api

data class AuthorizedShow(
		var showId: Int,
		var title: String = "",
		var showImageUrl: String? = null) {
}
