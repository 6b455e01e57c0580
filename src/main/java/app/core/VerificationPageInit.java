/*
 * When invoked, builds the effect handling for the podcast verification page from a ParentState.
 * It creates one DebugSettings from the parent's dependencies, replay client and analytics. It
 * registers a VerificationEffectTransformer for each of four verification effect classes and a
 * SwitchingConsumer for the navigation effect, all sharing that settings object. Finally it hands
 * UpdateFunction.INSTANCE and the built handler to RxMobius.a, and passes the result to
 * ComposerChangeCheck.namedLoop under the name PodcastVerificationPage-mobius.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.rx3.RxMobius;

public final class VerificationPageInit extends Lambda implements Function1 {
   public final ParentState state;

   public VerificationPageInit(ParentState state) {
      super(1);
      this.state = state;
   }

   @Override
   public final Object invoke(Object input) {
      // The cast makes any input other than a SelectionState2 throw ClassCastException before
      // anything is built.
      SelectionState2 selection = (SelectionState2)input;
      UpdateFunction update = UpdateFunction.INSTANCE;
      ParentState parent = this.state;
      ReplayClient replayClient = parent.replayClient;
      SetupFlowDependencies dependencies = parent.dependencies;
      Analytics analytics = parent.analytics;
      DebugSettings settings = new DebugSettings(dependencies, replayClient, analytics, 11);
      RxMobius.SubtypeEffectHandlerBuilder builder = RxMobius.b();
      // The four transformers share the same settings object and differ only in their int
      // argument: 2, 1, 0 and 3.
      builder.e(VerificationRequestEffect.class, new VerificationEffectTransformer(settings, 2));
      builder.e(VerificationCheckEffect.class, new VerificationEffectTransformer(settings, 1));
      builder.e(VerificationLoadEffect.class, new VerificationEffectTransformer(settings, 0));
      builder.e(VerificationSubmitEffect.class, new VerificationEffectTransformer(settings, 3));
      builder.c(VerificationNavigationEffect.class, new SwitchingConsumer(27, settings));
      return ComposerChangeCheck.namedLoop("PodcastVerificationPage-mobius", RxMobius.a(update, builder.f()));
   }
}
