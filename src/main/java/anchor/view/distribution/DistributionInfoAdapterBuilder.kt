package anchor.view.distribution

import anchor.api.ExternalPlatform
import anchor.view.distribution.DistributionInfoViewModel.EnableRssButtonState
import anchor.view.distribution.DistributionInfoViewModel.RssEmailButtonState

/**
 * Builds the rows of the RSS settings list: the feed row (or its unavailable form), the feed's
 * email row while RSS is available, a divider, the learn-more row, one row per platform and the
 * help row.
 */
internal object DistributionInfoAdapterBuilder {

    fun build(
        platforms: List<ExternalPlatform>,
        isRssAvailable: Boolean,
        enableRssButtonState: EnableRssButtonState,
        rssAddEmailButtonState: RssEmailButtonState,
        rssUpdateEmailButtonState: RssEmailButtonState,
        rssEmailRemoveButtonState: RssEmailButtonState,
        rssEmail: String?,
        rssFeedUrl: String?,
    ): List<DistributionInfoAdapter.Item> = buildList {
        if (isRssAvailable) {
            add(DistributionInfoAdapter.Item.RssFeed(rssFeedUrl, enableRssButtonState))
            add(
                DistributionInfoAdapter.Item.RssEmail(
                    rssEmail,
                    rssAddEmailButtonState,
                    rssUpdateEmailButtonState,
                    rssEmailRemoveButtonState
                )
            )
        } else {
            add(DistributionInfoAdapter.Item.RssFeedUnavailable)
        }
        add(DistributionInfoAdapter.Item.SectionDivider)
        add(DistributionInfoAdapter.Item.DistributeLearnMore)
        platforms.forEach { add(DistributionInfoAdapter.Item.Platform(it, isRssAvailable)) }
        add(DistributionInfoAdapter.Item.RssNeedHelp)
    }
}
