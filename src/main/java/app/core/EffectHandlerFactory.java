/*
 * Each invoke creates a handler factory from the flow's client and config plus the given emitter.
 * It registers that factory for OverviewEffect subtypes under a policy that runs effects one after
 * another. The resulting effect handler is built on the background dispatcher and combined with
 * ScreenUpdate2.INSTANCE through Mobius.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$$ExternalSyntheticLambda0;

import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class EffectHandlerFactory extends Lambda implements Function2 {
    public final AnalyticsOverviewFlow behaviorFactory;

    public EffectHandlerFactory(AnalyticsOverviewFlow analyticsOverviewFlow) {
        super(2);
        this.behaviorFactory = analyticsOverviewFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionState2 selectionState = (SelectionState2) obj;
        EffectEmitter2 safeEmit = (EffectEmitter2) obj2;
        AnalyticsOverviewFlow analyticsOverviewFlow;
        // A new handler factory is made on each invoke and is tied to that call's emitter.
        EffectHandlerFactoryFactoryImpl handlerFactory = new EffectHandlerFactoryFactoryImpl((OverviewClient) (analyticsOverviewFlow = this.behaviorFactory).graph.lazyClient.getValue(), analyticsOverviewFlow.config, safeEmit);
        CoroutinesSubtypeEffectHandlerBuilder coroutinesSubtypeEffectHandlerBuilder = MobiusCoroutines.a.subtypeEffectHandler();
        // RunSequentially makes effects of this subtype run one at a time rather than
        // concurrently.
        CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
        SequentialHandler sequentialHandler = new SequentialHandler(handlerFactory);
        coroutinesSubtypeEffectHandlerBuilder.a(ClassReflection.FACTORY.kotlinClass(OverviewEffect.class), runSequentially.a(sequentialHandler));
        CoroutinesSubtypeEffectHandlerBuilder$$ExternalSyntheticLambda0 effectHandler = coroutinesSubtypeEffectHandlerBuilder.b(Dispatcher3.BACKGROUND);
        return Mobius.b(ScreenUpdate2.INSTANCE, effectHandler);
    }
}
