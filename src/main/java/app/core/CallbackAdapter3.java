/*
 * Adapts a zero-argument Kotlin function into a Function0 whose invoke runs that function and
 * returns a fixed value. The integer strategy is fixed at construction, and the action is called
 * on the caller's thread. Strategies 0 and 15 are the only cases that differ from the others.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps one Function0 and runs it on invoke. The strategy only decides the return value and whether
 * a null action is tolerated.
 */
public final class CallbackAdapter3 extends Lambda implements Function0 {
    /**
     * Held by reference and never replaced after construction, so every invoke runs the same
     * function object.
     */
    public final Function0 action;
    /**
     * Read on every invoke rather than once, but never changes after construction, so repeated
     * calls always take the same branch.
     */
    public final int strategy;

    public CallbackAdapter3(int strategy, Function0 action) {
        // super(0) declares arity zero to the Kotlin Lambda base, which matches Function0's
        // argument-less invoke.
        super(0);
        this.strategy = strategy;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every strategy invokes action exactly once. Strategy 0 returns Boolean.TRUE. All
        // others, including values outside 0 to 28, return Unit.INSTANCE.
        switch (this.strategy) {
            // The boxed Boolean.TRUE fits the Object return type. A caller that casts the result
            // to Boolean gets true only here, and gets a ClassCastException for the Unit returned
            // by every other branch.
            case 0:
                this.action.invoke();
                return Boolean.TRUE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            // Only strategy 15 tolerates a null action. Every other branch dereferences it and
            // throws NullPointerException when it is null.
            case 15:
                // Copying the field to a local reads it once, and the null check then guards the
                // single call.
                Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                }
                // Unit comes back whether or not the action ran, so the result cannot tell a null
                // action from a completed one.
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // A negative strategy or one above 28 lands here without an error, so an out-of-range
            // value is never detected at construction or at invoke.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
