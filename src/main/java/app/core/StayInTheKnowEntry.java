/*
 * Entry for the stay-in-the-know notification setting. It reports a fixed default category,
 * navigation target and deep link, always reports itself as disabled, and decides notification
 * permission from the API level plus a runtime check.
 */
package app.core;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Build;

public final class StayInTheKnowEntry implements NotificationSettingEntry, NavRequest, DeepLinkEntry {
	public final DeeplinkType category;

	public StayInTheKnowEntry(final DeeplinkType category) {
		this.category = category;
	}

	@Override
	public final DeeplinkType getCategory() {
		return this.category;
	}

	/**
	 * This is the same for every instance, while getCategory returns whatever category was passed
	 * to the constructor.
	 */
	@Override
	public final DeeplinkType getDefaultCategory() {
		return DeeplinkType.STAY_IN_THE_KNOW;
	}

	@Override
	public final NavTarget getNavTarget() {
		return StayInTheKnowNavTarget.INSTANCE;
	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final ItemSpec getLaunchAction() {
		// Every call runs the initialization step before returning the shared destinations object.
		UiHelpers4.ensureInitialized();
		return DeeplinkDestinations.INSTANCE;
	}

	@Override
	public final boolean hasNotificationPermission(final Context context) {
		boolean granted;
		// POST_NOTIFICATIONS is only requested from API 33 on, so older devices always get true;
		// 0 is the granted result.
		if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
			granted = true;
		} else {
			granted = false;
		}

		return granted;
	}

	@Override
	public final String getDeepLink() {
		return "sonicapp:s4p:stay-in-the-know";
	}
}
