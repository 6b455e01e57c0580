/*
 * A Compose modifier node that registers itself with its subject's observer registry on attach and
 * unregisters on detach. A null subject makes both steps no-ops.
 */
package app.core;
import androidx.compose.ui.Modifier;

public final class ObserverSubscription extends Modifier.Node {
   public TaskQueue3 subject;

   public ObserverSubscription(final TaskQueue3 subject) {
      this.subject = subject;
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void onAttach() {
      // Unregistering before registering removes any earlier registration from this node before it
      // is added again.
      TaskQueue3 subject = this.subject;
      if (subject != null) {
         subject.observers.unregister(this);
      }

      if (subject != null) {
         subject.observers.register(this);
      }

      this.subject = subject;
   }

   @Override
   public final void onDetach() {
      TaskQueue3 subject = this.subject;
      if (subject != null) {
         subject.observers.unregister(this);
      }

   }
}
