package app.core;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;

/**
 * Abstract and adds no members; it only joins Modifier.Node with ParentDataModifierNode.
 */
public abstract class ParentDataNodeBase extends Modifier.Node implements ParentDataModifierNode {
}
