/*
 * Builds the podcast page's Mobius loop when invoked with two arguments: the second is used as the
 * EffectScope, PodcastPageEffect handling is wired to the config's data source through a
 * sequential subtype effect handler, and PageUpdate plus that handler go to Mobius.b, whose result
 * is named PodcastPage-mobius.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class PodcastPageLoop extends Lambda implements Function2 {
    public final PodcastPageConfig config;

    public PodcastPageLoop(PodcastPageConfig config) {
        super(2);
        this.config = config;
    }

    @Override
    public final Object invoke(Object firstLambda, Object secondLambda) {
        // The first argument is ignored; only the second is used, as the effect scope.
        EffectScope scope = (EffectScope) secondLambda;
        PodcastDataSource dataSource = this.config.dataSource;
        PageUpdate update = PageUpdate.INSTANCE;
        PageEffectRunner mobiusEffectHandlerFrom = new PageEffectRunner(4, dataSource, scope);
        CoroutinesSubtypeEffectHandlerBuilder builder = MobiusCoroutines.a.subtypeEffectHandler();
        // RunSequentially makes PodcastPageEffect effects run one after another rather than
        // concurrently.
        CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially runSequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially();
        EffectHandlerImpl effectHandlerImpl = new EffectHandlerImpl(mobiusEffectHandlerFrom);
        builder.a(Reflection.factory.classOf(PodcastPageEffect.class), runSequentially.a(effectHandlerImpl));
        return ComposerChangeCheck.named("PodcastPage-mobius", Mobius.b(update, builder.b(Dispatcher3.DEFAULT)));
    }
}
