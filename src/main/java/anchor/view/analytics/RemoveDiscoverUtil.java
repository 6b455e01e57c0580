/*
 * Chooses the tab name from the REMOVE_DISCOVER flag on each call: analytics when the flag is
 * enabled, otherwise discover.
 */
package anchor.view.analytics;

import anchor.service.prefs.FeatureFlag;

public final class RemoveDiscoverUtil {

    public static final RemoveDiscoverUtil instance = new RemoveDiscoverUtil();

    public final String getTabName() {
        return FeatureFlag.REMOVE_DISCOVER.isEnabled() ? "analytics" : "discover";
    }
}
