/*
 * Computes the next moderation model and effects for each event under the Mobius Update contract:
 * loaded, selected, idle, reset, completed and submit events return a copied model, selection and
 * submit also emit an effect, and back or close requests only dispatch a navigation effect.
 */
package app.core;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import kotlin.NoWhenBranchMatchedException;

public final class StateUpdate3 implements Update {
    @Override
    public final Next update(Object model, Object event) {
        Next result;
        ModerationModel state = (ModerationModel) model;
        ModerationEvent e = (ModerationEvent) event;
        // Singleton events match by equals(); ValueLoaded and ValueSelected match by type and
        // carry a value into the copy.
        if (e.equals(Completed.INSTANCE)) {
            result = Next.next(ModerationModel.copy(state, FinishedStatus.INSTANCE, null, null, 14));
        } else if (e.equals(Idle.INSTANCE)) {
            result = Next.next(ModerationModel.copy(state, null, null, VisibleState.INSTANCE, 7));
        } else if (e instanceof ValueLoaded) {
            result = Next.next(ModerationModel.copy(state, LoadedStatus.INSTANCE, ((ValueLoaded) e).value, null, 12));
        } else if (e.equals(Reset.INSTANCE)) {
            result = Next.next(ModerationModel.copy(state, null, null, null, 7));
        } else if (e instanceof ValueSelected) {
            SelectedValue value = ((ValueSelected) e).value;
            // The selected value goes into the model and out in a StoreValue effect.
            result = Next.next(ModerationModel.copy(state, null, value, null, 13), Effects.effects(new StoreValue[]{new StoreValue(value)}));
        } else if (e.equals(SubmitRequested.INSTANCE)) {
            result = Next.next(ModerationModel.copy(state, SubmittingStatus.INSTANCE, null, null, 14), Effects.effects(new SubmitEffect[]{SubmitEffect.INSTANCE}));
        } else if (e.equals(BackRequested.INSTANCE)) {
            // Next.dispatch emits effects without a new model, so the state stays as it was.
            result = Next.dispatch(Effects.effects(new NavigateEffect[]{new NavigateEffect(BackTarget.INSTANCE)}));
        } else if (e.equals(CloseRequested.INSTANCE)) {
            result = Next.dispatch(Effects.effects(new NavigateEffect[]{new NavigateEffect(CloseTarget.INSTANCE)}));
        } else {
            // Any other event type throws, so each new event class needs a branch here.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
