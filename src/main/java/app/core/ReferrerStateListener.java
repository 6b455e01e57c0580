package app.core;

import com.miui.referrer.api.GetAppsReferrerStateListener;

/**
 * Declares no members of its own; any behaviour comes from the interface.
 */
public final class ReferrerStateListener implements GetAppsReferrerStateListener {
   public ReferrerStateListener() {
   }
}
