/*
 * Builds the Mobius loop for the episode details page when invoked with an effect router. It
 * gathers the episode service, the episode URI, the current clips repository and the signed-in
 * username from the scope, and wraps them in one EpisodeActionHandler. It then registers one
 * handler per effect subtype, each with its own RunSequentially policy, and finally builds and
 * tags the loop with EpisodeUpdate as the update function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Mobius;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$$ExternalSyntheticLambda0;

import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class EpisodeDetailsEffects extends Lambda implements Function2 {

  /**
   * Source of every dependency the loop needs. It is read on each invoke, so each built loop picks
   * up the session state current at that moment.
   */
  public final EpisodeDetailsScope scope;

  public EpisodeDetailsEffects(EpisodeDetailsScope scope) {
    super(2);
    this.scope = scope;
  }

  /**
   * The second argument must be an EffectRouterBuilder; any other type makes the cast throw
   * ClassCastException.
   */
  @Override
  public final Object invoke(Object model, Object out) {
    EffectRouterBuilder router = (EffectRouterBuilder) out;
    EpisodeDetailsScope scope = this.scope;
    EpisodeService episodeService = scope.episodeService;
    EpisodeArguments arguments = scope.arguments;
    PodcastSession session = scope.session;
    // The clips repository is taken from the session's current state value at build time, so a
    // later replacement of that value does not reach this action handler.
    PodcastClipsRepository clips = (PodcastClipsRepository) session.clipsState.current.getValue();
    UserAccount account = session.userSession.currentUser();
    String username;
    // A missing user and a null username both fall back to the empty string, so
    // EpisodeActionHandler always receives a non-null username.
    if (account != null) {
      username = account.username();
    } else {
      username = null;
    }
    String usernameOrEmpty = username == null ? "" : username;
    ClipsLoader clipsLoader = scope.clipsLoader;
    EventTracker tracker = scope.tracker;
    String episodeUri = arguments.episodeUri;
    // One shared action handler backs every per-effect handler below, so all of them work on the
    // same episode URI, router, session and tracker.
    EpisodeActionHandler actionHandler =
        new EpisodeActionHandler(
            episodeService, clipsLoader, clips, router, episodeUri, session, tracker, usernameOrEmpty);
    // Each effect class below is paired with a handler wrapped in a fresh RunSequentially
    // execution policy. Reflectors.DEFAULT turns each Java class into the class token the builder
    // expects.
    CoroutinesSubtypeEffectHandlerBuilder builder = LoopFactory.subtypeEffectHandler(MobiusCoroutines.a);
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    DeleteEpisodeHandler deleteHandler = new DeleteEpisodeHandler(actionHandler);
    ClassReflector reflector = Reflectors.DEFAULT;
    builder.a(reflector.classOf(DeleteEpisodeEffect.class), sequentially.a(deleteHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially1 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    UpdateEpisodeHandler updateHandler = new UpdateEpisodeHandler(actionHandler);
    builder.a(reflector.classOf(UpdateEpisodeEffect.class), sequentially1.a(updateHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially2 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    ShowMessageHandler showMessageHandler = new ShowMessageHandler(actionHandler);
    builder.a(reflector.classOf(ShowMessage.class), sequentially2.a(showMessageHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially3 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    SecondaryEffectHandler secondaryHandler = new SecondaryEffectHandler(actionHandler);
    builder.a(reflector.classOf(SecondaryEffect.class), sequentially3.a(secondaryHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially4 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    StateEffectHandler stateHandler = new StateEffectHandler(actionHandler);
    // To support a new effect subtype, add a registration in this same pattern before the builder
    // is finished below.
    builder.a(reflector.classOf(StateWrapper2.class), sequentially4.a(stateHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially5 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    MarkEpisodeHandler markHandler = new MarkEpisodeHandler(actionHandler);
    builder.a(reflector.classOf(MarkEpisodeEffect.class), sequentially5.a(markHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially6 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    TrackEffectHandler trackHandler = new TrackEffectHandler(actionHandler);
    builder.a(reflector.classOf(TrackEffect.class), sequentially6.a(trackHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially7 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    ShowLoadingHandler showLoadingHandler = new ShowLoadingHandler(actionHandler);
    builder.a(reflector.classOf(ShowLoading.class), sequentially7.a(showLoadingHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially8 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    OpenEffectHandler openHandler = new OpenEffectHandler(actionHandler);
    builder.a(reflector.classOf(OpenEffect.class), sequentially8.a(openHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially9 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    HideLoadingHandler hideLoadingHandler = new HideLoadingHandler(actionHandler);
    // Hiding the loading state and hiding progress are separate effect types, each with its own
    // handler.
    builder.a(reflector.classOf(HideLoading.class), sequentially9.a(hideLoadingHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially10 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    HideProgressHandler hideProgressHandler = new HideProgressHandler(actionHandler);
    builder.a(reflector.classOf(HideProgress.class), sequentially10.a(hideProgressHandler));
    CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially11 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
    ShowErrorHandler showErrorHandler = new ShowErrorHandler(actionHandler);
    builder.a(reflector.classOf(ShowError.class), sequentially11.a(showErrorHandler));
    // The builder's result, created with Dispatcher2.DEFAULT, becomes the effect handler passed to
    // Mobius.loop.
    CoroutinesSubtypeEffectHandlerBuilder$$ExternalSyntheticLambda0 lambda = builder.b(Dispatcher2.DEFAULT);
    // The tag string identifies this loop as the episode details page's loop.
    return LoopFactory.withTag("EpisodeDetailsPage-mobius", Mobius.loop(EpisodeUpdate.INSTANCE, lambda));
  }
}
