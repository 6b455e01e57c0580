/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Each constructor fixes classId: the first stores a status indicator's int, modifier,
 * long, two composable lambdas and change flags; the second stores an error sheet's action,
 * modifier, time, throwable and two ints. invoke switches on classId, rebuilds the change flags
 * and calls StatusIndicator or showErrorSheet with the stored values. The fields are final, so
 * every invocation repeats the same call with whatever composer is passed.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaImpl extends Lambda implements Function2 {
    public final int classId;
    public final int value;
    public final Modifier modifier;
    public final long longValue;
    public final LambdaFunction content;
    public final Object extra;
    public final int flags;

    public ComposableLambdaImpl(int value, Modifier modifier, long longValue, ComposableLambda content, ComposableLambda secondContent, int flags) {
        // Arity two matches invoke, which takes the composer and an int.
        super(2);
        this.classId = 0;
        this.value = value;
        this.modifier = modifier;
        this.longValue = longValue;
        this.content = content;
        // extra holds a second composable here but a Throwable in the other constructor; the cast
        // in invoke relies on classId to pick the right one.
        this.extra = secondContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                ComposeHost composer = (ComposeHost) obj;
                ((Number) obj2).intValue();
                // The low bit is set on the captured flags before updateChangedFlags turns them
                // into the flags passed on.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposableLambda composableLambda2 = (ComposableLambda) this.extra;
                AtomicReferenceHelper.StatusIndicator(this.value, this.modifier, this.longValue, (ComposableLambda) this.content, composableLambda2, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ComposeHost composer2 = (ComposeHost) obj;
                ((Number) obj2).intValue();
                // In this branch the roles differ: value carries the change flags, while flags is
                // passed through unchanged as the last argument.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                Modifier modifier2 = this.modifier;
                long time = this.longValue;
                ComposeUpdater.showErrorSheet((Function0) this.content, modifier2, time, (Throwable) this.extra, composer2, changedFlags2, this.flags);
                return Unit.INSTANCE;
        }
    }

    public ComposableLambdaImpl(Function0 action2, Modifier modifier, long longValue, Throwable th, int value, int flags) {
        super(2);
        this.classId = 1;
        this.content = action2;
        this.modifier = modifier;
        this.longValue = longValue;
        this.extra = th;
        this.value = value;
        this.flags = flags;
    }
}
