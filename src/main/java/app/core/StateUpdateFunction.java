/*
 * A Mobius update step over ToggleState2. It copies the incoming state through ToggleState2.copy
 * with two false flags, Defaults.EMPTY and mask 127, then passes the copy to EffectHandler.apply
 * and hands that result to Next.e.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Next;

public final class StateUpdateFunction extends Lambda implements Function1 {

    public final int kind;

    public final EffectHandler effectHandler;

    public StateUpdateFunction(EffectHandler effectHandler, int i) {
        super(1);
        this.kind = i;
        this.effectHandler = effectHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three kinds run identical code, so kind has no effect on the result.
        switch (this.kind) {
            case 0: {
                ToggleState2 toggleState2 = ToggleState2.copy((ToggleState2) obj, null, null, null, null, false, false, Defaults.EMPTY, 127);
                return Next.e(EffectHandler.apply(this.effectHandler, toggleState2));
            }
            case 1: {
                ToggleState2 toggleState2 = ToggleState2.copy((ToggleState2) obj, null, null, null, null, false, false, Defaults.EMPTY, 127);
                return Next.e(EffectHandler.apply(this.effectHandler, toggleState2));
            }
            default: {
                ToggleState2 toggleState2 = ToggleState2.copy((ToggleState2) obj, null, null, null, null, false, false, Defaults.EMPTY, 127);
                return Next.e(EffectHandler.apply(this.effectHandler, toggleState2));
            }
        }
    }
}
