/*
 * Packs two callbacks and a case index into a no-argument function. Each call sends one fixed
 * action value to onAction, then a matching follow-up value to onEnabled, and returns Unit. The
 * index picks both values: 0 to 4 select the appearance, banner and thumb cases, and any other
 * index falls to the default case.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionCallback2 extends Lambda implements Function0 {
    /**
     * Set once at construction, so it fixes which pair of values every later invoke sends.
     */
    public final int caseIndex;
    public final Function1 onAction;
    public final Function1 onEnabled;

    public ActionCallback2(Function1 onAction, Function1 onEnabled, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.onEnabled = onEnabled;
    }

    @Override
    public final Object invoke() {
        // Every case calls onAction before onEnabled and returns Unit. The argument type
        // given to onEnabled differs per case (Boolean, BannerAppearance, ThumbRating, String), so
        // each onEnabled must accept what its case sends.
        switch (this.caseIndex) {
            // Cases 0 and 1 differ only in the update object sent to onAction; both then pass
            // Boolean.FALSE to onEnabled.
            case 0: {
                PrimaryAppearanceUpdate appearanceUpdate = PrimaryAppearanceUpdate.INSTANCE;
                this.onAction.invoke(appearanceUpdate);
                Boolean enabled = Boolean.FALSE;
                this.onEnabled.invoke(enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                SecondaryAppearanceUpdate appearanceUpdate = SecondaryAppearanceUpdate.INSTANCE;
                this.onAction.invoke(appearanceUpdate);
                Boolean enabled = Boolean.FALSE;
                this.onEnabled.invoke(enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                BannerAction bannerAction = BannerAction.INSTANCE;
                this.onAction.invoke(bannerAction);
                BannerAppearance bannerAppearance = BannerAppearance.DISMISSED;
                this.onEnabled.invoke(bannerAppearance);
                return Unit.INSTANCE;
            }
            // Cases 3 and 4 pair a ThumbDirection for onAction with the matching ThumbRating for
            // onEnabled: Up goes with THUMBS_UP and Down with THUMBS_DOWN.
            case 3: {
                ThumbDirection up = ThumbDirection.Up;
                this.onAction.invoke(up);
                ThumbRating thumbsUp = ThumbRating.THUMBS_UP;
                this.onEnabled.invoke(thumbsUp);
                return Unit.INSTANCE;
            }
            case 4: {
                ThumbDirection down = ThumbDirection.Down;
                this.onAction.invoke(down);
                ThumbRating thumbsDown = ThumbRating.THUMBS_DOWN;
                this.onEnabled.invoke(thumbsDown);
                return Unit.INSTANCE;
            }
            // Reached for any index other than 0 to 4, including negative ones. A new
            // EngagementKey is built on every call, and onEnabled receives a constant string.
            default: {
                EngagementKey engagementKey = new EngagementKey();
                this.onAction.invoke(engagementKey);
                this.onEnabled.invoke("https://support.spotify.com/podcasters/article/subscriptions-analytics/");
                return Unit.INSTANCE;
            }
        }
    }
}
