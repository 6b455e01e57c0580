/*
 * Builds, each time it is invoked, the effect handling for the non-hosted video episode options
 * page; the argument is ignored. The loader, comments repository, action handler, tracker and
 * navigator from deps go into one EffectDependencies object that all three handlers share. Three
 * effect classes (load episode, load options, option action) are each handed to the builder
 * together with their handler wrapped in a policy. The finished handler runs on the default
 * dispatcher and is combined with the shared logger through Mobius.b, then passed to
 * MobiusHelpers.withLogTag with the page's tag.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially;
import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class NonHostedVideoEpisodeOptionsFactory extends Lambda implements Function1 {
    public final NonHostedVideoEpisodeOptionsDeps deps;

    public NonHostedVideoEpisodeOptionsFactory(
            NonHostedVideoEpisodeOptionsDeps deps) {
        super(1);
        this.deps = deps;
    }

    @Override
    public final Object invoke(Object o) {
        EffectLogger logger = EffectLogger.INSTANCE;
        NonHostedVideoEpisodeOptionsDeps deps = this.deps;
        EffectDependencies effects = new EffectDependencies(deps.episodeLoader, deps.commentsRepository,
                deps.actionHandler, deps.tracker, deps.navigator, 10);
        DispatcherContext dispatcher = CoroutineDispatchers.defaultDispatcher;
        CoroutinesSubtypeEffectHandlerBuilder builder = MobiusHelpers.subtypeEffectHandler(MobiusCoroutines.a);
        // Loading effects cancel any still-running previous run; actions run one after another
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious loadEpisodePolicy = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious<>();
        LoadEpisodeHandler loadEpisodeHandler = new LoadEpisodeHandler(effects);
        KotlinClassFactory classes = ReflectionHelper.factory;
        // Each policy instance is created fresh and used for only one effect class.
        builder.a(classes.classFor(LoadEpisodeEffect.class), loadEpisodePolicy.a(loadEpisodeHandler));
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious loadOptionsPolicy = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$CancelPrevious<>();
        LoadOptionsHandler loadOptionsHandler = new LoadOptionsHandler(effects);
        builder.a(classes.classFor(LoadOptionsEffect.class), loadOptionsPolicy.a(loadOptionsHandler));
        CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially actionPolicy = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially<>();
        OptionActionHandler optionActionHandler = new OptionActionHandler(effects);
        builder.a(classes.classFor(OptionActionEffect.class), actionPolicy.a(optionActionHandler));
        // builder.b is called only after all three effect classes have been added, so any new
        // effect class must be added above this line.
        return MobiusHelpers.withLogTag("NonHostedVideoEpisodeOptionsPage-mobius", Mobius.b(logger, builder.b(dispatcher)));
    }
}
