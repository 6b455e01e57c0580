/*
 * Modifier node whose run ignores both arguments and returns the node itself, with its mutable
 * done and state fields.
 */
package app.core;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;

public final class ResultHandler3 extends Modifier.Node implements ParentDataModifierNode {
    public boolean done;
    public ContentSlot state;

    @Override
    public final Object run(Marker marker, Object obj) {
        return this;
    }
}
