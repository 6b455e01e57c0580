/*
 * Clickable node for a checkable item that reports its checked flag to semantics as an on or off
 * toggle state.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ToggleItem extends ClickableNodeBase {
    public boolean checked;
    public Function1 onToggle;
    public final WorkCallable toggleNode;

    public ToggleItem(boolean checked, InteractionTracker interactionTracker, ResultMapper mapper, boolean enabled, boolean focusable, SemanticRole role, Function1 onToggle) {
        // The options handed to the superclass copy checked and onToggle as they are at
        // construction, so later writes to those fields do not reach that object.
        super(interactionTracker, mapper, enabled, focusable, null, role, ToggleItem.createOptions(checked, onToggle));
        this.checked = checked;
        this.onToggle = onToggle;
        WorkCallable callable = new WorkCallable(17);
        callable.payload = this;
        this.toggleNode = callable;
    }

    private static CapturingLambda createOptions(boolean checked, Function1 onToggle) {
        CapturingLambda options = new CapturingLambda(3);
        options.callback = onToggle;
        options.flag = checked;
        return options;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // Reads checked each time semantics are applied, so the reported state follows the field's
        // current value.
        ToggleState state = this.checked ? ToggleState.On : ToggleState.Off;
        SemanticsProps.setToggleState(receiver, state);
    }
}
