package anchor.api

/**
 * Response with a nullable flag saying whether to show the activate-all button.
 */
data class PublishAdResponse(
    val doShowActivateAllButton: Boolean? = null
)
