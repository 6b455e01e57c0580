/*
 * Builds the Mobius loop for episode selection. invoke receives a model and an effect emitter,
 * creates one EpisodeSelectionTask from the feature's repositories, emitter, navigation events and
 * enabled flag, and registers handlers for ContentKey and DeselectEpisode effects. It returns a
 * loop factory tagged "EpisodeSelection". A new task and handler set is built on every call.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$$ExternalSyntheticLambda0;

import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class EpisodeSelectionFunction extends Lambda implements Function2 {
    public final EpisodeSelectionFeature dependencies;

    public EpisodeSelectionFunction(EpisodeSelectionFeature that) {
        super(2);
        this.dependencies = that;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SelectionState2 model = (SelectionState2)p1;
        final EffectEmitter2 eventEmitter = (EffectEmitter2)p2;
        EpisodeSelectionFeature selectionFeat = this.dependencies;

        // Both effect handlers below call into this same task object, so each effect type reaches
        // the same repositories and emitter.
        final EpisodeSelectionTask task = new EpisodeSelectionTask(
                selectionFeat.episodeRepository,
                selectionFeat.playbackRepository,
                eventEmitter,
                selectionFeat.navigationEvents,
                selectionFeat.isEnabled
        );

        CoroutinesSubtypeEffectHandlerBuilder builder = MobiusCoroutines.a.subtypeEffectHandler();
        // Reflection.factory supplies the class adapters that serve as subtype keys when the
        // handlers are registered.
        TypeAdapters2 instance = Reflection.factory;

        // ContentKey effects are handled one at a time
        builder.a(instance.createClassAdapter(ContentKey.class),
                new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially()
                        .a(new CoroutineEffectHandler(task)));

        // DeselectEpisode effects are handled one at a time
        builder.a(instance.createClassAdapter(DeselectEpisode.class),
                new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially()
                    .a(new DeselectEpisodeEffect(task)));

        // The finished handler runs its effects on Dispatcher3.effectDispatcher.
        CoroutinesSubtypeEffectHandlerBuilder$$ExternalSyntheticLambda0 effectHandler = builder.b(
                Dispatcher3.effectDispatcher);
        // Log output from the returned loop is tagged "EpisodeSelection".
        return ComposerChangeCheck.withLogTag("EpisodeSelection",
                Mobius.b(CalendarUpdate.INSTANCE, effectHandler)
        );
    }
}
