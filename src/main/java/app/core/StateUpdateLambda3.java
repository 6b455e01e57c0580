/*
 * A Mobius update step over a publish model, in one of two modes fixed at construction. Mode 0
 * copies the incoming publish model into the captured screen model and emits no effects. Any other
 * mode builds the published state and an item group from the model. If that group is disabled and
 * has a non-blank title, it stores an updated publish model and emits one effect carrying the
 * title; otherwise it reports no change.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;

public final class StateUpdateLambda3 extends Lambda implements Function1 {
    public final int mode;
    public final ScreenModel model;

    public StateUpdateLambda3(ScreenModel model, int mode) {

        super(1);
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke(Object publishState) {
        switch (this.mode) {
            case 0: { Next next;
                PublishModel message;
                message=(PublishModel)publishState;
                // The copied publish model becomes the third argument of the screen-model copy;
                // the other arguments are null or false.
                message = (PublishModel.copy(message, null, null, null, null, null, 0, 61));
                next = (Next.next((ScreenModel.copy(this.model, null, null,
                        message, false, null, null, false, false, null, null, false, 4192127))));
            return next; }

            default: {
                PublishState publishState2;
                PublishModel model;
                Next next;
                DoublePublishGroup doublePublishGroup;
                ItemGroup itemGroup;
                model = (PublishModel)publishState;

                doublePublishGroup = AtomicReferenceHelper.buildPublishedState(model);
                publishState2 = (PublishState) doublePublishGroup.first;
                itemGroup = (ItemGroup) doublePublishGroup.second;

                String title =itemGroup.title;
                if (!itemGroup.enabled && title != null
                        && !StringUtils.isBlank(title)) {
                    ScreenModel sm = this.model;
                    PublishState target;
                        // A blocked screen model forces the effect's state to BLOCKED, yet the
                        // stored publish model still receives the computed state.
                        target = sm.blocked ? PublishState.BLOCKED : publishState2;
                        sm = ScreenModel.copy(sm, null, null, PublishModel.copy(
                                model, model.state.withMode(true, publishState2)
                                , null, null, null, null, 0, 62), false, null, null,
                                false, false, null, null, false, 4194175);
                       next = Next.next(sm, (Effects.effects(new Key4[]{new ResourceKey5(target, title)})));  }
                else {
                    // An enabled group, or a missing or blank title, leaves the model untouched
                    // and emits nothing.
                    next = Next.noChange();
                }

                return next; }
        }
    }
}
