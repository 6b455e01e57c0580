/*
 * A clickable node that also publishes a checked state to semantics. checked is read each time
 * applySemantics runs, and the constructor forwards all click settings to ClickableNodeBase.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;

public final class SwitchLayoutNode extends ClickableNodeBase {
    public boolean checked;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver listener) {
        SemanticsProps.setChecked(listener, this.checked);
    }

    public SwitchLayoutNode(InteractionSource2 interactionSource, IndicationSpec indication, boolean enabled,
                            boolean active, String label, RoleSpec role, Function0 onClick) {
        super(interactionSource, indication, enabled, active, label, role, onClick);
    }
}
