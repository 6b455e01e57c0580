/*
 * Builds the Mobius loop for episode comments as a two-argument lambda. From the configured
 * service, mapper, analytics and id plus the supplied EffectEmitter2, it creates a single
 * EpisodeCommentsEffectHandler. It then registers nineteen effect classes, CommentsEffect01
 * through CommentsEffect19, each routed to its own handler class wrapping that one shared
 * instance. The finished effect handler is combined with CommentsUpdate through Mobius.b and
 * wrapped under the name "EpisodeComments-mobius". The OptionsEvent argument is only cast and
 * otherwise not used.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class CommentsLoopFactory extends Lambda implements Function2 {
    public final PlaylistSyncSource config;

    public CommentsLoopFactory(PlaylistSyncSource playlistSyncSource) {
        super(2);
        this.config = playlistSyncSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast still runs, so an argument that is not an OptionsEvent fails here with
        // ClassCastException even though the event is never read.
        OptionsEvent event = (OptionsEvent) obj;
        EffectEmitter2 emitter = (EffectEmitter2) obj2;
        PlaylistSyncSource config = this.config;
        // The config field names differ from their roles here: settings supplies the comments
        // service, throttle the analytics, and accountId the value passed as episodeId.
        CommentsRepository episodeCommentsService = config.settings;
        EpisodeCommentMapper episodeCommentMapper = config.mapper;
        Analytics episodeAnalytics = config.throttle;
        String episodeId = config.accountId;
        // This single instance sits behind all nineteen effect handlers registered below, so any
        // state it keeps is shared across them.
        EpisodeCommentsEffectHandler episodeCommentsEffectHandler = new EpisodeCommentsEffectHandler(episodeCommentsService, episodeCommentMapper, episodeId, episodeAnalytics, emitter);
        CoroutinesSubtypeEffectHandlerBuilder builder = MobiusCoroutines.a.subtypeEffectHandler();
        // every effect type is handled sequentially by its own handler
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect01.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect01Handler(episodeCommentsEffectHandler)));
        // To support another effect type, add a line in the same pattern with its effect class and
        // a handler wrapping episodeCommentsEffectHandler.
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect02.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect02Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect03.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect03Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect04.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect04Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect05.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect05Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect06.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect06Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect07.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect07Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect08.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect08Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect09.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect09Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect10.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect10Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect11.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect11Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect12.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect12Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect13.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect13Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect14.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect14Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect15.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect15Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect16.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect16Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect17.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect17Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect18.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect18Handler(episodeCommentsEffectHandler)));
        builder.a(ClassTypes.factory.createClassAdapter(CommentsEffect19.class), new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially().a(new CommentsEffect19Handler(episodeCommentsEffectHandler)));
        // builder.b finishes the effect handler using config.converter, and the loop built from it
        // and CommentsUpdate is the lambda's result.
        return ComposerChangeCheck.create("EpisodeComments-mobius", Mobius.b(new CommentsUpdate(), builder.b(config.converter)));
    }
}
