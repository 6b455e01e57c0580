/*
 * A stateless singleton PodcastDistributionEvent; every reference points to the same instance.
 */
package anchor.view.distribution

object DismissEvent : PodcastDistributionEvent()
