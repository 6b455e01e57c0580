package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * A modifier element that watches ObservedLocal.KEY and calls the callback only when the value
 * read differs from the last value delivered. equals and hashCode depend only on the callback's
 * identity.
 */
public final class ValueObserver implements ModifierElement {
    public final Function1 callback;
    public ObservedValue lastValue;

    public ValueObserver(Function1 sourceHandle) {
        this.callback = sourceHandle;
    }

    @Override
    public final boolean any(Function1 predicate) {
        // The predicate is tested against this single element only.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Object obj, Function2 operation) {
        // operation is applied exactly once, with this element as its second argument.
        return operation.invoke(obj, this);
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return MathUtils.chainModifier(this, modifier);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueObserver)) {
            return false;
        }
        // Callbacks are compared by reference, so elements built with different lambda instances
        // are never equal even if the lambdas behave the same.
        return ((ValueObserver) obj).callback == this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onModifierLocalsUpdated(LocalReadScope scope) {
        ObservedValue value = (ObservedValue) scope.read(ObservedLocal.KEY);
        // only notify when the observed value changed
        if (!Intrinsics.areEqual(value, this.lastValue)) {
            // lastValue starts null, so a null first read sends nothing. lastValue is updated
            // before the callback runs, so if the callback throws, that value is still recorded
            // and not delivered again.
            this.lastValue = value;
            this.callback.invoke(value);
        }
    }
}
