/*
 * A comments feed rendered with Compose and driven by a Mobius loop. The constructor seeds
 * commentsState from a saved CommentsModel in the bundle, or from Loading. Content collects that
 * flow and hands each value to OptionsSheet, along with a retry action bound to retryLoad, two
 * slot lambdas and a remembered effect block. start subscribes the external events on the given
 * scheduler, connects and starts the loop controller if it is idle, and forwards loop events. stop
 * undoes both in reverse, and disposable must already have been set by start.
 */
package app.core;

import androidx.core.os.BundleCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Bundle;

import com.spotify.mobius.Connection;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.functions.Consumer;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommentsScreen extends LoopEffect {
   public final LazyHolder loop;
   public final kotlinx.coroutines.flow.MutableStateFlow commentsState;

   public final PlaceholderImpl store;
   public final Observable events;
   public final Scheduler scheduler;
   public final ClientConfig repository;
   public final ScreenEventHandler navigator;
   public final PlayerServiceHolder analytics;
   public final EpisodeCommentsEffectHandler resources;
   public final CommandHandler strings;
   public final String commentsId;
   public CompositeDisposable disposable;
   public Function1 subscription;

   @Override
   public final void Content(int changed, GroupComposer composer) {
      composer.startRestartGroup(1679544680);
      // The low two bits of the combined mask decide skipping. For example, with changed 0 and
      // this unchanged, (2|0)&3 is 2, so the group is skipped when the composer allows it. With
      // changed 1 the result is 3, so the body runs again.
      if((((composer.changed(this) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Reading the collected State inside this group makes each new value pushed to
         // commentsState recompose it with the latest header state.
         State collected = SnapshotStateKt.collectAsState(this.commentsState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         PodcastHeaderState headerState = (PodcastHeaderState)collected.getValue();
         composer.startReplaceGroup(5004770);
         boolean retryChanged = composer.changed(this);
         Object retryAction = composer.rememberedValue();
         VariantHandler empty = Composer.Companion.getEmpty();
         // The retry callback is created once and reused across recompositions. It is rebuilt only
         // when this instance changes or when nothing has been remembered yet.
         if(retryChanged || retryAction == empty) {
            ActionLambda retry = new ActionLambda(0, this, CommentsScreen.class, "retryLoad", "retryLoad()Lkotlin/Unit;", 8, 0);
            composer.updateRememberedValue(retry);
            retryAction = retry;
         }

         NoArgFunction onRetry = (NoArgFunction)retryAction;
         composer.endReplaceGroup();
         // Renders the collected state at full size. The two remembered lambdas, each under its
         // own fixed key, fill the sheet's slots with CommentsSlotLambda variants 0 and 1.
         OptionsSheet.show(headerState, fillModifier, 0L, onRetry, ComposableDefaults.EMPTY_CONTENT, ComposableLambdas.rememberLambda(-989941107, new CommentsSlotLambda(this, 0), composer), ComposableLambdas.rememberLambda(1310605558, new CommentsSlotLambda(this, 1), composer), composer, 1794048, 4);
         Unit unit = Unit.INSTANCE;
         composer.startReplaceGroup(5004770);
         boolean effectChanged = composer.changed(this);
         Object effect = composer.rememberedValue();
         // The effect block follows the same remember pattern as the retry action. It is then run
         // with Unit as its key, a value that never changes between recompositions.
         if(effectChanged || effect == empty) {
            effect = new InteractCommentsAction(this, null);
            composer.updateRememberedValue(effect);
         }

         Function2 effectBlock = (Function2)effect;
         composer.endReplaceGroup();
         EffectUtils.runEffect(unit, composer, effectBlock);
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      // When the runtime returns a scope, a RestartLambda carrying the same changed mask is
      // attached so that Content can be called again for this group.
      if(scope != null) {
         scope.updateScope(new RestartLambda(this, changed));
      }

   }

   @Override
   public final Connection connect(Consumer output) {
      // Keeps a wrapper around the loop's output consumer in subscription. The returned connection
      // is built over this screen.
      this.subscription = new Function1(output, 7);
      return new ScreenConnection(10, this);
   }

   @Override
   public final void start() {
      (this.disposable = new CompositeDisposable())
              .add(this.events.toFlowable(BackpressureStrategy.BUFFER).observeOn(this.scheduler).subscribe(new TaggedEventConsumer(7, this)));
      LoopFeature loopFeature = (LoopFeature)(LoopFeatureApi)this.loop.getValue();
      MobiusLoop.Controller controller = loopFeature.controller;
      // In Mobius, connect has to come before start and must not run on a running controller. The
      // isRunning guard lets start follow an earlier stop without connecting twice.
      if(!controller.isRunning()) {
         controller.connect(loopFeature.connectable);
         controller.start();
      }

      // Loop events go to a consumer bound to the feature. The subscription is stored on the
      // feature so that stop can dispose it.
      TaggedEventConsumer eventConsumer = new TaggedEventConsumer(9, loopFeature);
      Disposable[] disposables = {loopFeature.events.subscribe(eventConsumer)};
      loopFeature.disposables = new CompositeDisposable(disposables);
   }

   @Override
   public final void stop() {
      LoopFeature loopFeature = (LoopFeature)(LoopFeatureApi)this.loop.getValue();
      MobiusLoop.Controller controller = loopFeature.controller;
      // Mobius requires stop before disconnect. The isRunning check turns a repeated stop into a
      // no-op for the controller.
      if(controller.isRunning()) {
         controller.stop();
         controller.disconnect();
      }

      // Stays null if start never stored a subscription on this feature.
      CompositeDisposable loopDisposables = loopFeature.disposables;
      if(loopDisposables != null) {
         loopDisposables.dispose();
      }

      CompositeDisposable disposable = this.disposable;
      // disposable is assigned only in start, so calling stop before any start throws an
      // uninitialized-property exception here.
      if(disposable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("disposable");
         throw null;
      }

      disposable.dispose();
   }

   public CommentsScreen(Context context, PlaceholderImpl store, Observable events, Scheduler scheduler, ClientConfig repository, ScreenEventHandler navigator, PlayerServiceHolder analytics, EpisodeCommentsEffectHandler resources, CommandHandler strings, String commentsId, LoopFeatureFactory feedLoopFactory, Bundle bundle) {
      super(context);
      this.store = store;
      this.events = events;
      this.scheduler = scheduler;
      this.repository = repository;
      this.navigator = navigator;
      this.analytics = analytics;
      this.resources = resources;
      this.strings = strings;
      this.commentsId = commentsId;
      // With no bundle, or no CommentsModel entry in it, the screen starts in Loading. Otherwise
      // the saved model is rebuilt into a feed state using store, navigator and analytics.
      PodcastHeaderState initialState = new Loading();
      if(bundle != null) {
         Object rawModel = BundleCompat.getParcelable(bundle, "CommentsModel", CommentsFeedModel.class);
         if(rawModel != null) {
            initialState = FeedState.createState((CommentsFeedModel)rawModel, store, navigator, analytics);
         }
      }

      this.commentsState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialState);
      // The loop feature is built only through this initializer, which receives the feed loop
      // factory and this screen.
      LoopFeatureInitializer initializer = new LoopFeatureInitializer(4, feedLoopFactory, this);
      this.loop = new LazyHolder(initializer);
   }
}
