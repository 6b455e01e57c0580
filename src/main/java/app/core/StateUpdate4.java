/*
 * Applies an availability event to a state in a Mobius update loop. When the state's model is a
 * ModelFields, the model is rebuilt from the old field values plus the event's isAvailable flag.
 * Every other model leaves the state as it was. The result is returned as a new model with no
 * effects.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import kotlin.NoWhenBranchMatchedException;

public final class StateUpdate4 implements Update {

    public static final StateUpdate4 INSTANCE = new StateUpdate4();

    @Override
    public final Next update(Object stateObject, Object eventObject) {
        UpdateState state = (UpdateState) stateObject;
        // This cast fails for a non-UpdateEvent object before the check below runs. That check
        // therefore rejects only a null event, by throwing NoWhenBranchMatchedException.
        UpdateEvent event = (UpdateEvent) eventObject;
        UpdateState result;

        if (!(event instanceof UpdateEvent)) throw new NoWhenBranchMatchedException();

        if (!(state.model instanceof ModelFields)) result = state;
        else {
            ModelFields model = (ModelFields) state.model;
            String id0 = model.id;
            String path0 = model.otherPath;
            String id1 = model.otherId;
            String path1 = model.path;
            boolean isAvailable0 = event.isAvailable;
            // The old model is not changed: a new ModelFields is built with the same ids and paths
            // and the event's availability.
            UpdateModel updatedModel = new ModelFields(id0, id1, path1, isAvailable0, path0);
            String id = state.id;
            result = new UpdateState(id, updatedModel);
        }

        // Next.next carries only the model, so this update never dispatches effects.
        return Next.next(result);
    }
}
