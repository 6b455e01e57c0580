/*
 * Three-argument composable lambda that draws content for an EffectOwner inside a box. Kind 0
 * draws BlockedUserArtwork from the owner's primary and secondary values, and every other kind
 * draws LabelText from primary alone.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EffectOwnerLambda extends Lambda implements Lambda3 {

    public final int kind;
    public final EffectOwner owner;

    public EffectOwnerLambda(EffectOwner effectOwner, int i) {
        super(3);
        this.kind = i;
        this.owner = effectOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind is fixed at construction, so one instance always draws the same element.
        int kind = this.kind;
        switch (kind) {
            case 0: {
                BoxScope lifecycleComponent = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                EffectOwner effectOwner = this.owner;
                MiscViews.BlockedUserArtwork(0, effectOwner.primary, effectOwner.secondary, composer, null);
                return Unit.INSTANCE;
            }
            default: {
                BoxScope lifecycleComponent = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                MiscViews.LabelText(0, this.owner.primary, composer, null);
                return Unit.INSTANCE;
            }
        }
    }
}
