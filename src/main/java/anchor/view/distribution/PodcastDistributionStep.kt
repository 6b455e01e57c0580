/*
 * Names the two steps of the distribution flow as singleton objects.
 */
package anchor.view.distribution

sealed class PodcastDistributionStep {
    object DistributeStep: PodcastDistributionStep()
    object DistributeSuccessStep: PodcastDistributionStep()
}
