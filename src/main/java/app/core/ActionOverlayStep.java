/*
 * Builds an interaction event from the pending action, joining the caller's diagnostics with the
 * action's own description lines; if no action is set, it still returns an event, using the NONE
 * placeholder and an added note.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class ActionOverlayStep extends HitBuilder {
    public InteractionDetails pendingAction;

    @Override
    public final BaseEvent build(Metadata metadata, PathSegments pathSegments, long timestamp, ArrayList diagnostics) {
        // Copies the incoming list so that adding entries here never changes the caller's
        // diagnostics.
        ArrayList<String> allDiagnostics = new ArrayList<>(diagnostics);
        InteractionDetails action = this.pendingAction;
        if (action == null) {
            allDiagnostics.add("No action!");
            return new InteractionEvent(metadata, pathSegments, timestamp, allDiagnostics, InteractionDetails.NONE);
        }
        allDiagnostics.addAll((Collection) action.describe());
        return new InteractionEvent(metadata, pathSegments, timestamp, allDiagnostics, action);
    }
}
