/*
 * Declares the sealed base type for distribution flow events.
 */
package anchor.view.distribution

sealed class PodcastDistributionEvent
