/*
 * Tracks interaction events in a StateList so that it holds only the interactions still in
 * progress. Each start event is added, and each matching end or cancel event removes the start it
 * refers to. The mode picks which families are tracked: 0 handles hover, focus and press, 1 adds
 * drag, and any other value handles only press and drag. Events outside the chosen families are
 * ignored, and emit always returns Unit without suspending.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class EventFilterSink implements EmitSink {
    /**
     * Read on every emit; every value above 1 takes the press-and-drag branch.
     */
    public final int mode;
    public final StateList collector;

    public EventFilterSink(StateList collector, int mode) {
        super();
        this.mode = mode;
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch(this.mode) {
            case 0: {
                UiInteraction interaction = (UiInteraction)value;
                boolean isHoverEnter = interaction instanceof HoverEnter;
                StateList list = this.collector;
                // The event object itself is stored, which is what lets the later exit, lost,
                // release or cancel event remove it, since each of those carries a reference to
                // its start.
                if(isHoverEnter) {
                    list.add(interaction);
                }
                else if(interaction instanceof HoverExit) {
                    list.remove((((HoverExit)interaction)).enter);
                }
                else if(interaction instanceof FocusGained) {
                    list.add(interaction);
                }
                else if(interaction instanceof FocusLost) {
                    list.remove((((FocusLost)interaction)).focus);
                }
                else if(interaction instanceof PressStart) {
                    list.add(interaction);
                }
                else if(interaction instanceof PressRelease) {
                    // Release and cancel both end a press, so either one removes the same
                    // PressStart entry. For example, PressStart p is added, then PressCancel
                    // carrying p removes it, leaving the list as before.
                    list.remove((((PressRelease)interaction)).press);
                }
                else if(interaction instanceof PressCancel) {
                    list.remove((((PressCancel)interaction)).press);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                UiInteraction interaction = (UiInteraction)value;
                boolean isHoverEnter = interaction instanceof HoverEnter;
                StateList list = this.collector;
                if(isHoverEnter) {
                    list.add(interaction);
                }
                else if(interaction instanceof HoverExit) {
                    list.remove((((HoverExit)interaction)).enter);
                }
                else if(interaction instanceof FocusGained) {
                    list.add(interaction);
                }
                else if(interaction instanceof FocusLost) {
                    list.remove((((FocusLost)interaction)).focus);
                }
                else if(interaction instanceof PressStart) {
                    list.add(interaction);
                }
                else if(interaction instanceof PressRelease) {
                    list.remove((((PressRelease)interaction)).press);
                }
                else if(interaction instanceof PressCancel) {
                    list.remove((((PressCancel)interaction)).press);
                }
                else if(interaction instanceof DragStart) {
                    list.add(interaction);
                }
                else if(interaction instanceof DragStop) {
                    list.remove((((DragStop)interaction)).start);
                }
                else if(interaction instanceof DragCancel) {
                    list.remove((((DragCancel)interaction)).start);
                }

                return Unit.INSTANCE;
            }
            default: {
                UiInteraction interaction = (UiInteraction)value;
                // No hover or focus events are tracked in this mode; only press and drag change
                // the list.
                boolean isPressStart = interaction instanceof PressStart;
                StateList list = this.collector;
                if(isPressStart) {
                    list.add(interaction);
                }
                else if(interaction instanceof PressRelease) {
                    list.remove((((PressRelease)interaction)).press);
                }
                else if(interaction instanceof PressCancel) {
                    list.remove((((PressCancel)interaction)).press);
                }
                else if(interaction instanceof DragStart) {
                    list.add(interaction);
                }
                else if(interaction instanceof DragStop) {
                    list.remove((((DragStop)interaction)).start);
                }
                else if(interaction instanceof DragCancel) {
                    list.remove((((DragCancel)interaction)).start);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
