/*
 * Function object that, when invoked, wires preference effects into Mobius. It wraps the owner's
 * preferences API in a repository and registers one coroutine effect handler for each of the three
 * preference effect types. It then passes the built handler, together with an EffectInit, to
 * Mobius.b and returns the result. The argument to invoke is ignored, and each call builds a new
 * repository and handler set.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;

import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class EffectHandlerInit extends Lambda implements Function1 {
    public final EffectOwner $handler;

    public EffectHandlerInit(EffectOwner effectOwner) {
        super(1);
        this.$handler = effectOwner;
    }

    @Override
    public final Object invoke(Object o) {
        PreferencesApi preferencesApi = this.$handler.api;
        // One repository instance is shared by all three handlers, so they read and write through
        // the same object.
        PreferencesRepository repository = new PreferencesRepository(preferencesApi);
        MainCoroutineContext mainCoroutineContext = IoDispatchers.INSTANCE;
        CoroutinesSubtypeEffectHandlerBuilder coroutinesSubtypeEffectHandlerBuilder = MobiusCoroutines.a.subtypeEffectHandler();
        // Each type uses the RunSequentially policy, so effects of the same type are processed one
        // at a time in arrival order.
        coroutinesSubtypeEffectHandlerBuilder.a(TypeIntrinsics.adapters.getOrCreateKotlinClass(FetchPreferencesEffect.class),
                new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>().a(new FetchPreferencesHandler(repository))
        );
        coroutinesSubtypeEffectHandlerBuilder.a(TypeIntrinsics.adapters.getOrCreateKotlinClass(UpdatePreferenceEffect.class),
                new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>().a(new UpdatePreferenceHandler(repository))
        );
        coroutinesSubtypeEffectHandlerBuilder.a(TypeIntrinsics.adapters.getOrCreateKotlinClass(UpdateGlobalSettingEffect.class),
                new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>().a(new UpdateGlobalSettingHandler(repository))
        );
        // The coroutine context taken from IoDispatchers.INSTANCE is supplied when the subtype
        // handler is built.
        return Mobius.b(new EffectInit(), coroutinesSubtypeEffectHandlerBuilder.b(mainCoroutineContext));
    }
}
