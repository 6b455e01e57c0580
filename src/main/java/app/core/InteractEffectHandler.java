/*
 * Builds the interact settings loop from a WakeLock and the stored dependencies. One
 * PushActionHandler is built from the repository, the settings and the wake lock. That handler is
 * wrapped three times, once each for the load, save and clear effect classes, and each wrapped
 * handler goes to the subtype builder. The builder's result is then combined with a new
 * SettingsUpdate and passed to ComposerChangeCheck.named under the name InteractSettings.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$$ExternalSyntheticLambda0;

import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class InteractEffectHandler extends Lambda implements Function2 {
   public final InteractDependencies deps;

   public InteractEffectHandler(InteractDependencies deps) {
      super(2);
      this.deps = deps;
   }

   @Override
   public final Object invoke(Object scope, Object value) {
      // The first argument is ignored, and a value that is not a WakeLock throws
      // ClassCastException here.
      WakeLock it = (WakeLock) value;
      InteractDependencies deps = this.deps;
      InteractRepository repository = deps.repository;
      // This single handler is shared by all three effect handlers, so load, save and clear all
      // work on the same repository, settings and wake lock.
      PushActionHandler handler = new PushActionHandler(repository, deps.settings, it);
      CoroutinesSubtypeEffectHandlerBuilder builder = MobiusCoroutines.a.subtypeEffectHandler();
      // Each effect class is given its own newly created RunSequentially instance rather than
      // sharing one.
      CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
      CoroutineEffectHandler3 loadHandler = new CoroutineEffectHandler3(handler);
      ClassTypeFactory types = ClassTypes.factory;
      builder.a(types.kotlinClass(SettingsLoadEffect.class), sequentially.a(loadHandler));
      sequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
      SettingsSaveHandler saveHandler = new SettingsSaveHandler(handler);
      builder.a(types.kotlinClass(SettingsSaveEffect.class), sequentially.a(saveHandler));
      sequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
      SettingsClearHandler clearHandler = new SettingsClearHandler(handler);
      builder.a(types.kotlinClass(SettingsClearEffect.class), sequentially.a(clearHandler));
      // Built with EmptyCoroutineContext, so no extra dispatcher or job is added here.
      CoroutinesSubtypeEffectHandlerBuilder$$ExternalSyntheticLambda0 effectHandler = builder.b(EmptyCoroutineContext.INSTANCE);
      return ComposerChangeCheck.named("InteractSettings", Mobius.b(new SettingsUpdate(), effectHandler));
   }
}
