/*
 * Page factory for an editor page. create builds an EditorRenderer from the delegate's image
 * loader and the stored insets, options and editable flag, then wraps it in an EditorState with
 * selection, store and enabled.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

public final class ProviderFactory3 implements PageFactory {
   public final ClipStateStore store;
   public final TypedDelegate delegate;
   public final InsetsManager insetsManager;
   public final boolean enabled;
   public final SelectionState2 selection;
   public final PageOptions options;
   public final boolean editable;

   public ProviderFactory3(ClipStateStore store, TypedDelegate delegate, InsetsManager insetsManager, boolean enabled, SelectionState2 selection, PageOptions options, boolean editable) {
      this.store = store;
      this.delegate = delegate;
      this.insetsManager = insetsManager;
      this.enabled = enabled;
      this.selection = selection;
      this.options = options;
      this.editable = editable;
   }

   @Override
   public final Page create(Context context, Bundle bundle) {
      // delegate.target must be a PlayerHolder2 and its loader an ImageLoader, or the casts throw
      // ClassCastException.
      PlayerHolder2 holder = (PlayerHolder2)this.delegate.target;
      EditorRenderer renderer = new EditorRenderer(context, (ImageLoader)holder.loader, this.insetsManager, this.options, this.editable);
      // The context itself serves as the CommandHandler, so it must implement that interface.
      return new EditorState(context, renderer, (CommandHandler)context, this.selection, this.store, this.enabled);
   }
}
