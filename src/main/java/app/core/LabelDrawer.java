/*
 * Semantics block that labels a node and attaches its actions. On each call it reads the current
 * Offset from themeState and sets label on the receiver. It adds a border action wrapping content
 * when withBorder is true, then hands style, the offset and content to
 * ComposeHelpers2.applySemanticsActions.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LabelDrawer extends Lambda implements Function1 {
    public final MutableState themeState;
    public final Function1 content;
    public final String label;
    public final LabelStyle style;
    public final boolean withBorder;

    public LabelDrawer(String label, boolean withBorder, LabelStyle style, Function1 content, MutableState themeState) {
        super(1);
        this.label = label;
        this.withBorder = withBorder;
        this.style = style;
        this.content = content;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        MutableState state = this.themeState;
        // Read at call time, so the latest state is used. The stored value must be an Offset, and
        // packedValue is its long form.
        long offset = ((Offset) state.getValue()).packedValue;
        SemanticsUtils.setLabel(receiver, this.label);

        LabelStyle style = this.style;
        Function1 content = this.content;

        if (this.withBorder) {
            // The BorderAction is built from content and 1 and registered against style.target.
            BorderAction lambdaWrapper = new BorderAction(content, 1);
            SemanticsUtils.addBorder(receiver, style.target, lambdaWrapper);
        }

        ComposeHelpers2.applySemanticsActions(receiver, style, offset, content);
        return Unit.INSTANCE;
    }
}
