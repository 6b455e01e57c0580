package anchor.view.distribution

/**
 * Declares no members.
 */
object DistributionInfoAdapterBuilder
