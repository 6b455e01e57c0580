/*
 * A screen module that exposes ScopedProperties built once from the page source's identifier and
 * metadata. It also builds a state restorer that pairs an update lambda with a model factory, and
 * both receive this presenter.
 */
package app.core;

public final class EpisodeOptionsPresenter implements ScreenModule {
   public final EpisodeOptionsDataSource dataSource;
   public final EventCallbackFactory eventHandler;
   public final Analytics logger;
   public final ImageLoader scope;
   public final InsetsManager bindings;
   public final MiscHelper viewModelFactory;
   public final ScopedProperties stateHolder;

   public EpisodeOptionsPresenter(EpisodeOptionsDataSource dataSource, EventCallbackFactory eventHandler, Analytics logger, ImageLoader scope, InsetsManager bindings, MiscHelper viewModelFactory, Icon2 pageSource) {
      this.dataSource = dataSource;
      this.eventHandler = eventHandler;
      this.logger = logger;
      this.scope = scope;
      this.bindings = bindings;
      this.viewModelFactory = viewModelFactory;
      // The page source is read only here, so the identifier and metadata are fixed when the
      // presenter is constructed.
      PageIdentifier pageIdentifier = pageSource.getPageIdentifier();
      PageMetadata metadata = pageSource.getMetadata();
      Identity[] identities = {new ValuePair2(pageIdentifier, metadata)};
      this.stateHolder = new ScopedProperties(identities);
   }

   @Override
   public final ScopedProperties getProperties() {
      return this.stateHolder;
   }

   @Override
   public final StateRestorer createRestorer() {
      SwitchLambda3 updater = new SwitchLambda3(27, this);
      // The handler refers to this class's initialModel method by name and JVM signature string,
      // taking a Bundle. If that method is renamed or its signature changes, these strings must
      // change with it.
      ModelFactory factory = new ModelFactory(new ModelProvider(this), new ClipEventHandler(1, this, EpisodeOptionsPresenter.class, "initialModel", "initialModel(Landroid/os/Bundle;)Lcom/spotify/s4p/episodeoptionsadditionaldetailspage/domain/EpisodeOptionsAdditionalDetailsModel;", 0, 25), ServiceDispatcher.KIND_14, ContentTypes.DEFAULT);
      // getClass() on eventHandler throws NullPointerException when the handler is null.
      this.eventHandler.getClass();
      return new PollEffects(updater, factory);
   }
}
