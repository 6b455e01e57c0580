/*
 * Answers one yes/no question about a DeferredState, chosen by kind. Kind 0 asks whether it has
 * settled with a value or an error, 1 whether it failed, and 2 whether it is still pending with
 * neither. Any other kind asks only whether a value is present.
 */
package app.core;

public final class DeferredStateCheck
extends kotlin.jvm.internal.Lambda implements Invokable0 {
    public final int kind;
    public final DeferredState state;

    public DeferredStateCheck(DeferredState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DeferredState state = this.state;
                return state.getValue() != null || (Throwable)state.error.getValue() != null;
            }
            case 1:
                return (Throwable)this.state.error.getValue() != null;
            case 2: {
                DeferredState state = this.state;
                return state.getValue() == null && (Throwable)state.error.getValue() == null;
            }
            default:
                return this.state.getValue() != null;
        }
    }
}
