/*
 * Delivers an event to this node's handler and then, recursively, to each ancestor of this type
 * that findAncestor returns, stopping when it returns null. getValue always returns the shared
 * POOL item.
 */
package app.core;
import androidx.compose.ui.Modifier;

public final class EventPropagatingNode extends Modifier.Node implements ValueSupplier3 {
   public static final ModelItem POOL;
   public EventHandler onEvent;

   public final void dispatch(NodeEvent event) {
      this.onEvent.invoke(event);
      EventPropagatingNode parent = (EventPropagatingNode)PanelHeaderViewHolder.findAncestor(this);
      if(parent != null) {
         parent.dispatch(event);
      }

   }

   @Override
   public final Object getValue() {
      return POOL;
   }

   static {
      POOL = new ModelItem(10);
   }
}
