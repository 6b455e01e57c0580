/*
 * Mobius update function for a content screen: it casts the model and event, then picks the next
 * model by checking the event against each known kind in turn. For a reload it also adds a fetch
 * effect. Navigation and choice events are acted on only while the state is a SelectionState3; in
 * any other state they return Next.g() and compute nothing. An event matching none of the kinds
 * throws NoWhenBranchMatchedException.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class ContentUpdate implements Update {
    public static final ContentUpdate INSTANCE = new ContentUpdate();

    @Override
    public final Next m(Object rawModel, Object rawEvent) {
        ContentModel model = (ContentModel) rawModel;
        ContentEvent event = (ContentEvent) rawEvent;
        // Singleton events are matched with equals, and events that carry data are matched with
        // instanceof.
        if (event.equals(LoadRequested.INSTANCE)) {
            return Next.e(ContentModel.withState(model, LoadingState.INSTANCE));
        }
        if (event instanceof LoadResponded) {
            return Next.e(ContentModel.withState(model, UiUtils.mapReactionResponse(((LoadResponded) event).response)));
        }
        if (event.equals(NextRequested.INSTANCE)) {
            // The same StepTransition class serves both directions; 0 here and 1 for
            // PreviousRequested tell them apart.
            StepTransition transition = new StepTransition(model, 0);
            ContentState state = model.state;
            if (state instanceof SelectionState3) {
                return (Next) transition.invoke(state);
            }
            return Next.g();
        }
        if (event.equals(PreviousRequested.INSTANCE)) {
            StepTransition transition2 = new StepTransition(model, 1);
            ContentState state2 = model.state;
            if (state2 instanceof SelectionState3) {
                return (Next) transition2.invoke(state2);
            }
            return Next.g();
        }
        if (event instanceof ItemChosen) {
            ItemChosen chosen = (ItemChosen) event;
            ChoiceTransition choiceTransition = new ChoiceTransition(0, chosen, model);
            ContentState state3 = model.state;
            if (state3 instanceof SelectionState3) {
                return (Next) choiceTransition.invoke(state3);
            }
            return Next.g();
        }
        if (!event.equals(ReloadRequested.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // A reload keeps the current contentId and asks for it to be fetched again, with null as
        // the second argument.
        return Next.f(ContentModel.withState(model, ReloadingState.INSTANCE), Collections.singleton(new FetchContentEffect(model.contentId, null)));
    }
}
