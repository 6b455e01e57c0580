/*
 * Function0 callback attached to the dialog for a failed episode update; invoking it asks the
 * activity's view model to dismiss and returns Unit.
 */
package anchor.view.episodes.spotify;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UpdateErrorDismissAction extends Lambda implements Function0 {
   public final DistributeToSpotifyActivity activity;

   public UpdateErrorDismissAction(DistributeToSpotifyActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.activity.viewModel.dismiss();
      return Unit.INSTANCE;
   }
}
