/*
 * Compose-backed Android view whose title, subtitle and button data live in a snapshot state.
 * updateState replaces that data. Because the state uses structural equality, setting an equal
 * value does not count as a change. content provides the image loader through a composition local
 * and passes a memoized TitleSubtitleContent to UiHelpers9.slotContent. readState exposes the
 * current data to code outside this class.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;


import android.content.Context;
import android.view.View;

public final class TitleSubtitleView extends AbstractComposeView {
   public InteractionHandler interactionHandler;
   public final MutableValue state$delegate;
   public final ImageLoader service;
   public final InsetsManager analytics;
   public final TitleSubtitleView selfView;

   public TitleSubtitleView(Context context, ImageLoader service, InsetsManager analytics) {
      super(context);
      this.service = service;
      this.analytics = analytics;
      // The initial value holds placeholder texts until updateState replaces it.
      this.state$delegate = SnapshotStateKt.mutableStateOf(new AvatarData("", "Title", "Subtitle", "primary button", "secondary button", false, false, false, false, true, StateStyle.DEFAULT), SnapshotStateKt.structuralEqualityPolicy());
      this.selfView = this;
   }

   private final AvatarData getState() {
      return (AvatarData)this.state$delegate.getValue();
   }

   private final void setState(AvatarData state) {
      this.state$delegate.setValue(state);
   }

   @Override
   public final void content(int $changed, Composer $composer) {
      $composer.startRestartGroup(-424778521);
      // Example: with $changed 0 and this view unchanged, the expression is 2 & 3 = 2, so the body
      // is skipped whenever the composer is skipping.
      if (((($composer.changed(this) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         UiHelpers9.slotContent(ImageLoaderLocals.current.provides(this.service), ComposableLambdas.rememberMemoized(764962855, new TitleSubtitleContent(this, 2, (byte) 0), $composer), $composer, 56);
      }

      androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Registers a restart lambda so Compose can re-run content with the same $changed when
         // the state it read changes.
         scope.updateScope(new TitleSubtitleContent(this, $changed));
      }

   }

   public View getView() {
      return this.selfView;
   }

   public final void updateState(AvatarData vo) {
      this.setState(vo);
   }

   /**
    * Static bridge to the private getter. Reading through it inside composition subscribes the
    * caller to the snapshot state.
    */
   public static final AvatarData readState(TitleSubtitleView $this) {
      return $this.getState();
   }
}
