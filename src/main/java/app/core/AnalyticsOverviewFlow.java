/*
 * Supplies a screen. The constructor keeps the store, repository, scheduler and title, and builds
 * ScopedProperties from KeyFactory.INSTANCE, which getDefaults returns unchanged. createView wires
 * a LoopState (an effect handler factory built on this flow, restore and save model functions, the
 * default dispatcher) with restartable composable content. The store then combines the two into
 * the returned StateRestorer.
 */
package app.core;

public final class AnalyticsOverviewFlow implements ScreenFactory {
   public final StoreFactory store;
   public final ViewRepository repository;
   public final DispatchingHandler scheduler;
   public final String title;
   public final ScopedProperties defaults;

   public AnalyticsOverviewFlow(StoreFactory store, ViewRepository repository, DispatchingHandler scheduler, String title) {
      KeyFactory keys = KeyFactory.INSTANCE;
      DefaultValues defaultValues = DefaultValues.DEFAULT;
      this.store = store;
      this.repository = repository;
      this.scheduler = scheduler;
      this.title = title;
      KeySource keySource = UiHelpers6.fromKey(keys);
      BundleSource bundleSource = UiHelpers6.readFromBundle(keys);
      // The key source and the bundle source both come from the same KeyFactory and together form
      // the only identity in this one-element array.
      Identity[] identities = {new KeyedIdentity(keySource, bundleSource)};
      this.defaults = new ScopedProperties(identities);
   }

   @Override
   public ScopedProperties getDefaults() {
      return this.defaults;
   }

   @Override
   public StateRestorer createView() {
      ServiceDispatcher dispatcher = ServiceDispatcher.DEFAULT;
      LoopState loop = new LoopState(new EffectHandlerFactory(this), ScreenRouteLambda.COMMENTS_RESTORE_MODEL, dispatcher, ScreenRouteLambda.COMMENTS_SAVE_MODEL);
      SwitchingComposable content = new SwitchingComposable(8, this);
      RestartableLambda lambda = new RestartableLambda(content, -2101742143, true);
      return this.store.createRestorer(loop, lambda);
   }
}
