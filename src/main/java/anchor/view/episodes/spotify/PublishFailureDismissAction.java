/*
 * Function0 callback attached to the publish-failure dialog: when invoked it tells the activity's
 * view model to dismiss, then returns Unit.
 */
package anchor.view.episodes.spotify;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PublishFailureDismissAction extends Lambda implements Function0 {
   public final DistributeToSpotifyActivity activity;

   public PublishFailureDismissAction(DistributeToSpotifyActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.activity.viewModel.dismiss();
      return Unit.INSTANCE;
   }
}
