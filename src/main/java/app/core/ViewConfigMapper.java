/*
 * RxJava mapping function that turns a login state into a request state. For ordinal 0 it logs a
 * user scope and takes a component provider. It reads the session, network, analytics and auth
 * config from it, builds a class-keyed map of ten default feature models, and wraps everything
 * with the scheduler and other dependencies in an ActiveRequestState. For ordinal 1 it logs the
 * other scope and returns the shared idle state; any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package app.core;

import android.content.Context;

import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class ViewConfigMapper
    implements Function {
  public final ProviderFactory4 viewsProvider;

  public final SchedulerProvider scheduler;

  public final Dependencies logger;

  public final ServiceDependency analytics;

  public ViewConfigMapper(
           ProviderFactory4 episodeContentLoadRequestFactory,
           SchedulerProvider schedulerProvider,
           Dependencies contentApi,
           ServiceDependency adRuleReporter) {

    viewsProvider = episodeContentLoadRequestFactory;

    scheduler = schedulerProvider;
    logger = contentApi;

    analytics = adRuleReporter;
  }

  @Override
  public final Object apply(Object obj) throws Throwable {
    LoginState episodeSnapshotFactory = (LoginState) obj;

    switch (episodeSnapshotFactory.ordinal()) {
      case 0:
        // true here and false in case 1 mark which scope is entered.
        TypeDispatcher.logUserScope(true);
        ComponentProvider2 componentProvider = (ComponentProvider2)
            this.viewsProvider.get();
        // Each provider is read once here, and the values are passed into RepositoryImpl below.
        ContentSource contentSource = (ContentSource) componentProvider.sessionProvider.get();
        Loader loader = (Loader) componentProvider.networkProvider.get();
        AnalyticsClient analyticsClient = componentProvider.createAnalytics();
        Dismissible authConfig = (Dismissible) componentProvider.authConfigProvider.get();
        // The expected size 10 matches the ten models put below; the check only rejects a negative
        // size.
        CollectionChecks.checkNonNegative(10, "expectedSize");
        ClassMapBuilder models = new ClassMapBuilder(10);
        // Each model gets its own requireAuthConfig() call, ten in all. createSession is called
        // separately for ChannelModel and ReactionModel.
        models.put(
            PrivacyModel.class,
            new PrivacyModel(false, false, false, componentProvider.requireAuthConfig()));
        models.put(
            ToggleState7.class,
            new ToggleState7(false, false, componentProvider.requireAuthConfig()));
        models.put(
            ConditionalModels.class,
            new ConditionalModels(false, componentProvider.requireAuthConfig()));
        // Of TabSettings' boolean flags, only the last two are true; InteractState and
        // AutoPublishMode both start DISABLED.
        models.put(
            TabSettings.class,
            new TabSettings(
              false,
              false,
              InteractState.DISABLED,
              false,
              false,
              AutoPublishMode.DISABLED,
              false,
              true,
              true,
              componentProvider.requireAuthConfig()));
        models.put(
            Transport2.class,
            new Transport2(false, false, false, componentProvider.requireAuthConfig()));
        models.put(
            ChannelModel.class,
            new ChannelModel(false, componentProvider.createSession(), componentProvider.requireAuthConfig()));
        models.put(
            ReactionModel.class,
            new ReactionModel(
              false, false, false, componentProvider.createSession(), componentProvider.requireAuthConfig()));
        models.put(
            SectionsModel.class,
            new SectionsModel(false, componentProvider.requireAuthConfig()));
        models.put(
            ImageModel.class,
            new ImageModel(
              5,
              1080,
              1920,
              50000,
              componentProvider.requireAuthConfig()));
        models.put(
            UploadModel.class,
            new UploadModel(false, false, false, componentProvider.requireAuthConfig()));

        // Assembled inside out: RepositoryImpl from the provider values, the built model map, an
        // IntentRouter on the deps context and an event registry. DispatchLambda7 then adds the
        // scheduler, logger and analytics, and ActiveRequestState wraps the result.
        return new ActiveRequestState(
          new DispatchLambda7(
            this.scheduler,
            logger,
            this.analytics,
            new RepositoryImpl(
                        loader,
                        analyticsClient,
                        authConfig,
                        contentSource,
                        new Components(models.build()),
                      new IntentRouter(componentProvider.deps.context, (byte) 0),
                      componentProvider.deps.createEventRegistry()),
            20));
      case 1:
        TypeDispatcher.logUserScope(false);
        // No components are built on this path.
        return IdleRequestState.INSTANCE;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
