/*
 * A one-argument Kotlin lambda whose mode picks its job. Mode 0 configures a semantics receiver;
 * any other mode tests whether a TargetHolder points at the stored target.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigLambda2 extends Lambda implements Function1 {
    public final int mode;
    public final ConfigTarget target;

    public ConfigLambda2(ConfigTarget target, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsHelpers.setRole(receiver, 0);
                // The action has a null label and wraps a ConfigTargetLambda in mode 2, bound to
                // this same target.
                receiver.set(SemanticsKeys.ACTION, new LabeledAction(null, new ConfigTargetLambda(this.target, 2)));
                return Unit.INSTANCE;
            default:
                // This is a null-safe comparison, and the boolean result is boxed to fit the
                // Object return.
                return Intrinsics.areEqual(((TargetHolder) obj).target, this.target);
        }
    }
}
