package anchor.view.distribution

/**
 * A stateless singleton PodcastDistributionEvent; every use shares this one instance.
 */
object GoToDistributionInfoEvent : PodcastDistributionEvent()
