/*
 * Function1 that turns reaction values into downstream calls, with its behaviour fixed by kind.
 * Kind 0 converts each ReactionEvent into a command, wraps it in WrappedValue5 and passes it
 * downstream; it throws NoWhenBranchMatchedException for any other event. Kind 1 and all other
 * kinds build a ReactionAdded or a ReactionRemoved from a ReactionKind and the state's key, which
 * are event types kind 0 accepts. These kinds send nothing when state is null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

public final class PlayerEventMapper extends Lambda implements Function1 {
    public final int kind;
    /**
     * Kind 0 calls it exactly once per invoke. The other kinds call it only when state is
     * non-null.
     */
    public final Function1 downstream;
    public final ErrorState2 state;

    /**
     * Always sets kind 0. It takes downstream before state, the reverse of the three-argument
     * constructor.
     */
    public PlayerEventMapper(Function1 downstream, ErrorState2 state) {
        super(1);
        this.kind = 0;
        this.downstream = downstream;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ReactionEvent event = (ReactionEvent) value;

                // ReactionAdded is tested first, then ReactionRemoved, then equality with the
                // ReactionsCleared singleton.
                boolean isFirst = event instanceof ReactionAdded;
                Function1 downstream = this.downstream;

                if (isFirst) {
                    ReactionAdded first = (ReactionAdded) event;
                    WrappedValue5 wrapped = new WrappedValue5(
                            new AddReactionCommand((ReactionItem) first.value, first.key)
                    );
                    downstream.invoke(wrapped);
                } else if (event instanceof ReactionRemoved) {
                    ReactionRemoved second = (ReactionRemoved) event;
                    WrappedValue5 wrapped = new WrappedValue5(
                            new PairKey2((ReactionItem) second.value, second.key)
                    );
                    downstream.invoke(wrapped);
                } else if (event.equals(ReactionsCleared.INSTANCE)) {
                    ErrorState2 currentState = this.state;
                    ErrorType defaultErrorType;

                    // With a state, its key becomes the error type. Without one, a new ErrorType
                    // built from an empty string is used.
                    if (currentState != null) {
                        defaultErrorType = (ErrorType) currentState.key;
                    } else {
                        defaultErrorType = new ErrorType("");
                    }

                    WrappedValue5 wrapped = new WrappedValue5(
                            new ClearReactionsCommand(defaultErrorType)
                    );
                    downstream.invoke(wrapped);
                } else {
                    // Reached for any ReactionEvent that is not an added or removed event and not
                    // the cleared singleton.
                    throw new NoWhenBranchMatchedException();
                }

                return Unit.INSTANCE;

            case 1:
                ReactionKind reaction = (ReactionKind) value;
                ErrorState2 currentState = this.state;

                // A null state drops the reaction, and Unit is still returned.
                if (currentState != null) {
                    ReactionAdded first = new ReactionAdded(reaction, currentState.key);
                    this.downstream.invoke(first);
                }

                return Unit.INSTANCE;

            default:
                ReactionKind reaction2 = (ReactionKind) value;
                ErrorState2 currentState2 = this.state;

                if (currentState2 != null) {
                    ReactionRemoved second = new ReactionRemoved(reaction2, currentState2.key);
                    this.downstream.invoke(second);
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Takes state before downstream, unlike the kind-0 constructor above.
     */
    public PlayerEventMapper(ErrorState2 state, Function1 downstream, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.downstream = downstream;
    }
}
