/*
 * Bundles the parts of a Mobius loop setup: a two-argument function, a one-argument function, an
 * Init and an optional effect function. Instances compare equal field by field, which for function
 * objects usually means the same instances unless those types define equality.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Init;

public final class LoopState {
    public final Lambda model;
    public final Object state;
    public final Init init;
    public final Function1 effect;

    /**
     * Throws ClassCastException unless the first argument is a Lambda.
     */
    public LoopState(Function2 model, Function1 state, Init init, Function1 effect) {
        this.model = (Lambda) model;
        // Kept as a plain Object even though it arrives as a Function1, so equals and hashCode
        // treat it like any other object.
        this.state = state;
        this.init = init;
        this.effect = effect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LoopState) && Intrinsics.areEqual(this.model, ((LoopState) other).model) && Intrinsics.areEqual(this.state, ((LoopState) other).state) && Intrinsics.areEqual(this.init, ((LoopState) other).init) && Intrinsics.areEqual(this.effect, ((LoopState) other).effect);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // model, state and init must be non-null here; only effect may be null.
        int result = (this.model.hashCode() * 31) + this.state.hashCode();
        int hashCode = this.init.hashCode();
        Function1 function1 = this.effect;
        // A null effect adds 0, so two states that differ only by a null versus absent effect hash
        // the same.
        return (((result * 31) + hashCode) * 31) + (function1 == null ? 0 : function1.hashCode());
    }
}
