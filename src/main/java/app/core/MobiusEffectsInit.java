/*
 * Builds a Mobius loop setup for a given OptionsEvent. It creates one CacheHelper over the
 * pipeline's executor and registers two effect handlers on a coroutine subtype builder: SyncEvent
 * goes to EffectHandlerAdapter3 and LoadEvent goes to LoadEffectHandler. Each handler is wrapped
 * in its own RunSequentially policy. The builder is then finished on IoDispatchers.dispatcher and
 * passed, together with ScreenUpdate.instance, to Mobius.b, whose result is returned.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially;
import com.spotify.mobius.coroutines.MobiusCoroutines;
import app.core.vkb;
import app.core.wkb;

public final class MobiusEffectsInit extends Lambda implements Function1 {
    public final ResourcePipeline pipeline;

    public MobiusEffectsInit(ResourcePipeline resourcePipeline) {
        super(1);
        this.pipeline = resourcePipeline;
    }

    @Override
    public final Object invoke(Object obj) {
        OptionsEvent optionsEvent = (OptionsEvent) obj;
        ScreenUpdate screenUpdate = ScreenUpdate.instance;
        // A single CacheHelper is shared by both handlers, so sync and load effects work through
        // the same instance.
        CacheHelper cacheHelper = new CacheHelper(14, this.pipeline.executor);
        MainCoroutineContext mainCoroutineContext = IoDispatchers.dispatcher;
        CoroutinesSubtypeEffectHandlerBuilder builder = EffectHandlerFactory.newBuilder(MobiusCoroutines.a);
        // Each registration gets a fresh policy instance rather than sharing one between the two
        // subtypes.
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially sequentially = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially<>();
        EffectHandlerAdapter3 adapter = new EffectHandlerAdapter3(cacheHelper);
        wkb reflection = vkb.a;
        builder.a(reflection.b(SyncEvent.class), sequentially.a(adapter));
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially sequentially2 = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially<>();
        LoadEffectHandler loadEffectHandler = new LoadEffectHandler(cacheHelper);
        builder.a(reflection.b(LoadEvent.class), sequentially2.a(loadEffectHandler));
        // Handlers must be registered before builder.b is called, because building happens here
        // after both registrations.
        return Mobius.b(screenUpdate, builder.b(mainCoroutineContext));
    }
}
