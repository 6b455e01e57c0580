package anchor.api.mums

/**
 * Unwraps the GraphQL data.viewer envelope down to the shows list.
 */
fun AuthorizedShowsQueryResponse.authorizedShows() =  data.viewer.authorizedShows

fun AuthorizedShowsQueryResponse.permissions() =  data.viewer.showPermissions
