/*
 * Restart lambda for the PlaybackSetupContent composable. It captures all twelve content arguments
 * plus the caller's flags and, when invoked with a composer, replays that call with the same
 * values. The changed argument supplied on invocation is read and discarded, so only the stored
 * flags reach the callee.
 */
package app.core;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlaybackSetupLambda extends Lambda implements Function2 {

   public final boolean isEnabled;
   public final Function1 playerRepo;
   public final Modifier configSource;
   public final ContentSlot cache;
   public final StrokeStyle scheduler;
   public final Padding sink;
   public final PaddingValues resolver;
   public final LayoutOptions options;
   public final boolean isOffline;
   public final RenderScope policy;
   public final ComposableFactory logger;
   public final ComposableLambdaImpl context;
   /**
    * Flags from the original call. invoke sets their lowest bit before passing them through
    * updateChangedFlags.
    */
   public final int flags;

   public PlaybackSetupLambda(boolean isEnabled, Function1 playerRepo, Modifier configSource, ContentSlot cache, StrokeStyle scheduler, Padding sink, PaddingValues resolver, LayoutOptions options, boolean isOffline, RenderScope policy, ComposableFactory logger, ComposableLambdaImpl context, int flags) {
      super(2);
      this.isEnabled = isEnabled;
      this.playerRepo = playerRepo;
      this.configSource = configSource;
      this.cache = cache;
      this.scheduler = scheduler;
      this.sink = sink;
      this.resolver = resolver;
      this.options = options;
      this.isOffline = isOffline;
      this.policy = policy;
      this.logger = logger;
      this.context = context;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ComposableLambdaImpl context = this.context;
      ContentSlot cache = this.cache;
      Padding sink = this.sink;
      PaddingValues resolver = this.resolver;
      boolean isOffline = this.isOffline;
      RenderScope policy = this.policy;
      // Arguments follow PlaybackSetupContent's parameter order, with the composer and the updated
      // flags last. Any change to that signature must be mirrored here, in the fields and in the
      // constructor.
      AnimatorUtils.PlaybackSetupContent(this.isEnabled, this.playerRepo, this.configSource, cache, this.scheduler, sink, resolver, this.options, isOffline, policy, this.logger, context, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
