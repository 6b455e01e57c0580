/*
 * Holds a single Deferred view model reference without awaiting it.
 */
package app.core;

import kotlinx.coroutines.Deferred;

public final class ViewModelHolder2 {
   public final Deferred viewModel;

   public ViewModelHolder2(Deferred viewModel) {
      this.viewModel = viewModel;
   }
}
