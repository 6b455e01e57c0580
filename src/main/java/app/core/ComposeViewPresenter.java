/*
 * A presenter that builds one ComposeView in its constructor, sets its content from a
 * CropCoverArtLambda over this object, and keeps a state flow starting at null for that content.
 * connect stores an adapter that forwards values to the given consumer and returns a
 * StateConnection over this presenter. start and stop do nothing, and serialize returns no bundle.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

public final class ComposeViewPresenter implements ConnectableFeature {
   public final kotlinx.coroutines.flow.MutableStateFlow state;
   public final ComposeView view;
   public Function1 pendingConsumer;

   public final Context context;
   public final PictureLoader repository;
   public final InsetsManager interactor;
   public final PollEffects tracker;
   public final SelectionState2 navigator;

   public ComposeViewPresenter(Context context, PictureLoader repository, InsetsManager interactor, PollEffects tracker, SelectionState2 navigator) {
      this.context = context;
      this.repository = repository;
      this.interactor = interactor;
      this.navigator = navigator;
      this.tracker = tracker;
      this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
      // The view is created once here, so getView returns the same instance on every call.
      ComposeView composeView = new ComposeView(this.context, null, 0, 6, null);
      CropCoverArtLambda content = new CropCoverArtLambda(this, 3);
      composeView.setContent(new ComposableLambdaHolder(content, -1164221133, true));
      this.view = composeView;
   }

   @Override
   public final Object getView() {
      return this.view;
   }

   @Override
   public final Bundle serialize() {
      return null;
   }

   @Override
   public final void start() {
   }

   @Override
   public final void stop() {
   }

   @Override
   public final Connection connect(Consumer consumer) {
      // Returning Unit lets the Mobius consumer fit Kotlin's Function1 shape. A later connect
      // replaces the consumer stored by an earlier one.
      this.pendingConsumer = (Function1<Object, kotlin.Unit>) value -> {
         consumer.accept(value);
         return kotlin.Unit.INSTANCE;
      };
      return new StateConnection(11, this);
   }
}
