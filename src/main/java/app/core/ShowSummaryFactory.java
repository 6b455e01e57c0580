/*
 * A page factory for a show summary. The constructor stores its dependencies and builds a single
 * ScopedProperties from an identity entry and the icon's analytics priority and component config,
 * and properties returns that same object on every call. restorer instead creates a new
 * PollEffects on each call, from a dispatcher and a loop setup whose effects and initial-model
 * function reference this factory.
 */
package app.core;

public final class ShowSummaryFactory implements PageFactory {
   public final ShowSummaryRepository repository;
   public final ImageRouter router;
   public final InsetsManager resources;
   public final String showId;
   public final ResourceProvider loader;
   public final Dispatcher7 timer;
   public final boolean isTablet;
   public final ScopedProperties pipeline;

   public ShowSummaryFactory(ShowSummaryRepository repository, ImageRouter router, InsetsManager resources, String showId, ResourceProvider loader, Dispatcher7 timer, boolean isTablet, Icon2 icon) {
      this.repository = repository;
      this.router = router;
      this.resources = resources;
      this.showId = showId;
      this.loader = loader;
      this.timer = timer;
      this.isTablet = isTablet;
      Identity identity = Identity.INSTANCE;
      IdentityHolder identityHolder = new IdentityHolder(identity);
      // The icon is read only here, at construction, and is not stored.
      PageIdentifier priority = icon.analyticsPriority();
      ComponentConfig componentConfig = icon.componentConfig();
      ValuePair2 valuePair = new ValuePair2(priority, componentConfig);
      PropertyEntry[] entries = new PropertyEntry[] {identityHolder, valuePair};
      this.pipeline = new ScopedProperties(entries);
   }

   @Override
   public final ScopedProperties properties() {
      return this.pipeline;
   }

   @Override
   public final StateRestorer restorer() {
      // A fresh dispatcher and loop setup are built on every call, so restorers share nothing with
      // each other except this factory.
      LambdaDispatcher dispatcher = new LambdaDispatcher(26, this);
      LoopSetup loopSetup = new LoopSetup(new SummaryEffects(this), new DashboardEventFunction(1, this, ShowSummaryFactory.class, "getInitialModel", "getInitialModel(Landroid/os/Bundle;)Lcom/spotify/s4p/setupshowsummarypage/domain/ShowSummaryPageModel;", 0, 7), new IndexedFactory(25), Callbacks.CASE_7);
      return new PollEffects(dispatcher, loopSetup);
   }
}
