/*
 * Singleton holding a fixed, ordered list of five event-type names.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class Topics {
	public static final Topics INSTANCE = new Topics();
	public static final List EVENT_TYPES = CollectionsKt.listOf(new String[]{"claim_completed", "claim_started", "hosted_show_created", "registration_completed", "hosted_episode_published"});
}
