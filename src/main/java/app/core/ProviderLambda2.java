/*
 * Zero-argument callback that wraps one value from a PlayerStateParcel and passes it to action.
 * kind picks which value and which wrapper, so one class covers five variants.
 */
package app.core;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProviderLambda2 extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int $kind;
    public final Function1 $action;
    public final PlayerStateParcel $holder;

    public ProviderLambda2(int kind, PlayerStateParcel playerStateParcel, Function1 action) {
        super(0);
        this.$kind = kind;
        this.$action = action;
        this.$holder = playerStateParcel;
    }

    @Override
    public final Object invoke() {
        final PlayerStateParcel holder = $holder;
        final Function1 action = $action;
        // Holder fields are read at call time, so any change made to them after construction is
        // seen. Kind 0 reads three levels into primary, and kind 1 wraps primary as it is. Kind 2
        // and the default both use ValueWrapper3, with secondary and tertiary respectively.
        switch (this.$kind) {
            case 0: {
                action.invoke(new NestedValueWrapper(holder.primary.value.value.value));
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke(new WrapperValue(holder.primary.value));
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke(new ValueWrapper3(holder.secondary.value));
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke(new DetailValueWrapper(holder.quaternary.value));
                return Unit.INSTANCE;
            }
            default: {
                action.invoke(new ValueWrapper3(holder.tertiary.value));
                return Unit.INSTANCE;
            }
        }
    }
}
