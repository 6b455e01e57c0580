/*
 * Wraps a no-argument function as a zero-arity Kotlin lambda tagged with an integer id. Invoking
 * it runs the wrapped block once and returns Unit. Every id reaches a branch that does exactly
 * this, including ids outside 0 to 8, which fall to default.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingAction extends Lambda implements Function0 {
    /**
     * Chooses the switch branch in invoke. All branches currently behave the same.
     */
    public final int id;
    public final Function0 $block;

    public DelegatingAction(int id, Function0 action2) {
        // Arity 0 passed to the Lambda base matches the Function0 contract.
        super(0);
        this.id = id;
        this.$block = action2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 2:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 3:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 4:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 5:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 6:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 7:
                this.$block.invoke();
                return Unit.INSTANCE;
            case 8:
                this.$block.invoke();
                return Unit.INSTANCE;
            default:
                this.$block.invoke();
                return Unit.INSTANCE;
        }
    }
}
