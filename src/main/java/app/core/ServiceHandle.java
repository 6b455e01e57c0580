/*
 * Bundles the services a show session needs and exposes itself as the API object. The constructor
 * stores its collaborators and defers three values to lazy holders until first use. It also builds
 * a push-action handler right away from the current settings, account and config entries. shutdown
 * clears the store's state and the running flag with compare-and-set loops.
 */
package app.core;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ServiceHandle implements ApiHolder5 {
   public final TaskScheduler scheduler;
   public final Clock2 settings;
   public final ServiceHandle2 account;
   public final LocalCache cache;
   public final ClipUploadRepository timer;
   public final ShowPermissionsService sessionStore;
   public final SessionComponent parser;
   public final Lazy sessionHolder;
   public final Lazy storeHolder;
   public final Lazy tokenHolder;
   public final PushActionHandler balancer;
   public final DrmSession running;
   public final ServiceApiWrapper repository;
   public final TypedDelegate logger;
   public final ApiProvider2 clock;
   public final ServiceProvider analytics;
   public final Analytics preferences;
   public final Sink network;
   public final Components config;
   public final HttpClient events;
   public boolean started;

   public ServiceHandle(RequestRunner context, ServiceApiWrapper repository, TypedDelegate logger, ApiProvider2 clock, ServiceProvider analytics, Analytics preferences, ServiceOptions options, Sink network, Components config, TaskScheduler scheduler, Clock2 settings, ServiceHandle2 account, LocalCache cache, ClipUploadRepository timer, ShowPermissionsService sessionStore, SessionComponent parser, Source2 source, HttpClient events) {
      this.repository = repository;
      this.logger = logger;
      this.clock = clock;
      this.analytics = analytics;
      this.preferences = preferences;
      this.network = network;
      this.config = config;
      this.scheduler = scheduler;
      this.settings = settings;
      this.account = account;
      this.cache = cache;
      this.timer = timer;
      this.sessionStore = sessionStore;
      this.parser = parser;
      this.events = events;
      ActionRunner6 sessionFactory = new ActionRunner6(5, context, this);
      // The lazy holders run their factories on the first getValue call, not here; state() is what
      // forces the store holder.
      this.sessionHolder = LazyKt.lazy(sessionFactory);
      ProviderLambda storeFactory = new ProviderLambda(27, this);
      this.storeHolder = LazyKt.lazy(storeFactory);
      CacheFactory tokenFactory = new CacheFactory(context, 6);
      this.tokenHolder = LazyKt.lazy(tokenFactory);
      // Settings, account and config are each read once here, and the handler receives those
      // construction-time values.
      this.balancer = new PushActionHandler(new SettingsSource(source, settings.current()), new AccountSource(source, ((AccountEntry) account.holder.entry).read()), new ConfigSource(source, ((ConfigEntry) config.entry).read()));
      // running starts false and is set back to false by shutdown.
      this.running = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   }

   public final ShowState state() {
      return (ShowState) this.storeHolder.getValue();
   }

   public final void resetCounter() {
      this.timer.attempts = 0;
   }

   @Override
   public final Object getApi() {
      return this;
   }

   @Override
   public final void shutdown() {
      // Calling state() here creates the store if it has not been created yet.
      DrmSession current = this.state().state;
      Object value;
      // Retries compareAndSet with the last read value until the swap to null succeeds, so the
      // slot ends up null even if another thread changes it between the read and the swap.
      do {
         value = current.getValue();
      } while (!current.compareAndSet(value, null));

      DrmSession running = this.running;
      Object flag;
      do {
         flag = running.getValue();
      } while (!running.compareAndSet(flag, Boolean.FALSE));
   }
}
