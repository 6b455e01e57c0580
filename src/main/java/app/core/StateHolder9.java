/*
 * Compose modifier node that serves as parent data: run returns the node itself, so the parent
 * layout receives this node with its three NodeState fields.
 */
package app.core;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;

public final class StateHolder9 extends Modifier.Node implements ParentDataModifierNode {
    public NodeState stateOne;
    public NodeState stateTwo;
    public NodeState stateThree;
    @Override
    public final Object run(Marker args, Object data) {
        return this;
    }
}
