/*
 * Mobius connectable that returns a ComposeHostView as its model. On connect it puts a
 * BoundCallback on that view's composeView field and returns a StateConnection tied to this
 * factory. start and stop do nothing, and serialize returns null.
 */
package app.core;

import android.os.Bundle;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

public final class ModelConnectionFactory implements ConnectableFeature {
   public final ComposeHostView model;
   public final CommandHandler effectHandler;

   public ModelConnectionFactory(ComposeHostView model, CommandHandler effectHandler) {
      this.model = model;
      this.effectHandler = effectHandler;
   }

   @Override
   public final Object getModel() {
      return this.model;
   }

   @Override
   public final Connection connect(Consumer consumer) {
      BoundCallback callback = new BoundCallback(2, this);
      // Each connect replaces the callback that an earlier connect put on the view.
      this.model.composeView = callback;
      return new StateConnection(16, this);
   }

   @Override
   public final void start() {
   }

   @Override
   public final void stop() {
   }

   @Override
   public final Bundle serialize() {
      return null;
   }
}
