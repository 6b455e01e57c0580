/*
 * Sets DEFAULT to 0, and when the class loads it builds PodcastPermission objects from fixed name
 * strings in five groups and joins the groups with plus. The class has no other members, and each
 * group is built in full before the joining starts.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class PodcastPermissions {
	public static final int DEFAULT;

	static {
		DEFAULT = 0;
		// The groups hold seven monetization entries, three episode entries, two interactivity
		// entries, one analytics entry and three settings entries, sixteen in all.
		final List monetizePermissions = CollectionsKt.listOf(new PodcastPermission[]{new PodcastPermission("MONETIZE_WALLET_MANAGE"), new PodcastPermission("MONETIZE_EARNINGS_VIEW"), new PodcastPermission("MONETIZE_PRODUCT_VIEW"), new PodcastPermission("MONETIZE_PRODUCT_CONFIGURE"), new PodcastPermission("MONETIZE_PRODUCT_ACTIVATE"), new PodcastPermission("MONETIZE_PRICING_CONFIGURE"), new PodcastPermission("MONETIZE_ANALYTICS_VIEW")});
		final List episodePermissions = CollectionsKt.listOf(new PodcastPermission[]{new PodcastPermission("EPISODE_VIEW"), new PodcastPermission("EPISODE_CREATE"), new PodcastPermission("EPISODE_DELETE")});
		final List interactivityPermissions = CollectionsKt.listOf(new PodcastPermission[]{new PodcastPermission("INTERACTIVITY_VIEW"), new PodcastPermission("INTERACTIVITY_MANAGE")});
		final List analyticsPermissions = Collections.singletonList(new PodcastPermission("ANALYTICS_VIEW"));
		final List settingsPermissions = CollectionsKt.listOf(new PodcastPermission[]{new PodcastPermission("PODCAST_SETTINGS_VIEW"), new PodcastPermission("PODCAST_SETTINGS_MANAGE"), new PodcastPermission("PODCAST_DELETE")});
		// The combined list is built but not kept.
		final List withEpisodes = CollectionsKt.plus((Iterable)episodePermissions, (Collection)monetizePermissions);
		// Each plus puts its receiver's elements first, so the chain orders the entries as
		// settings, analytics, interactivity, episode and then monetization.
		final List withInteractivity = CollectionsKt.plus((Iterable)interactivityPermissions, withEpisodes);
		final List withAnalytics = CollectionsKt.plus((Iterable)analyticsPermissions, withInteractivity);
		CollectionsKt.plus((Iterable)settingsPermissions, withAnalytics);
	}
}
