/*
 * Adapts a stored three-argument composable lambda to a function taking a Composer and an int,
 * replaying the call with the three stored values.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryLambda implements Function2 {
    public Object firstValue;
    public int changed;
    public ComposableLambda content;
    public Object secondValue;
    public Object thirdValue;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are rebuilt by updateChangedFlags with the lowest bit set; the incoming
        // int argument is read but ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
        this.content.invoke(this.firstValue, this.secondValue, this.thirdValue, composer, flags);
        return Unit.INSTANCE;
    }
}
