/*
 * Holds the two flags that onStateChanged maps onto the publish button.
 */
package anchor.view.distribution

data class PodcastDistributionState(
    val progress: Boolean = false,
    val isError: Boolean = false
)
