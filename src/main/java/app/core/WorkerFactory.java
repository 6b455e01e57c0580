/*
 * Builds dependency objects on request. kind picks one of three families and index picks the
 * object within it, while first and second carry the components that family reads. Kind 0 builds a
 * message queue, config fetchers, a fetch config, request headers, a no-op sink and config stores.
 * Kind 1 creates background workers for a work request, and any other kind builds feature-level
 * clients, trackers and state. An index a family does not handle throws AssertionError carrying
 * that index.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.work.WorkerParameters;

import com.spotify.androidx.workmanager.CoroutineDaggerWorker;
import com.spotify.s4p.clipsoptions.impl.worker.ClipWorker;
import com.spotify.s4p.episodeuploadapi.impl.EpisodeUploadWorker;

import kotlin.NoWhenBranchMatchedException;

public final class WorkerFactory implements ScrollTarget {
   public final int kind;
   public final Object first;
   public final Object second;
   public final int index;

   /**
    * The kind and index pair is not checked until get runs; an unsupported pair fails only then.
    */
   public WorkerFactory(int index, int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.index = index;
   }

   @Override
   public final Object get() {
      int index = this.index;
      Object first = this.first;
      Object second = this.second;
      switch(this.kind) {
      case 0: {
         Object result;
         // Index 0 returns a new MessageQueue before first and second are cast, so only the other
         // indices require an AppComponent and a ScopedComponent.
         if (index != 0) {
            ScopedComponent scoped = (ScopedComponent)second;
            AppComponent app = (AppComponent)first;
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        if (index != 5) {
                           throw new AssertionError(index);
                        }

                        // Index 5 picks the config store by the fetch config's mode. PrimaryMode
                        // and SecondaryMode each map to their own store over the same transport,
                        // scheduler, headers, logger and default time source. Any other mode
                        // throws NoWhenBranchMatchedException.
                        TaskScheduler scheduler = (TaskScheduler)app.schedulerProvider.get();
                        FetchConfig config = (FetchConfig)scoped.fetchConfigProvider.get();
                        ConfigLogger logger = scoped.createLogger();
                        TimeSource timeSource = TimeSource.DEFAULT;
                        FetchMode mode = config.mode;
                        if (mode instanceof PrimaryMode) {
                           Transport transport = config.transport;
                           RequestHeaders headers = config.headers;
                           result = new PrimaryConfigStore(transport, scheduler, headers, logger, timeSource);
                        } else {
                           if (!(mode instanceof SecondaryMode)) {
                              throw new NoWhenBranchMatchedException();
                           }

                           Transport transport = config.transport;
                           RequestHeaders headers = config.headers;
                           result = new SecondaryConfigStore(transport, scheduler, headers, logger, timeSource);
                        }
                     } else {
                        // Index 4 yields a NoopSink that needs no dependencies.
                        result = new NoopSink();
                     }
                  } else {
                     // Index 3 builds RequestHeaders from the device id and session store. It then
                     // adds the default, platform, brand, model and manufacturer headers in that
                     // order, and returns the headers object itself.
                     DeviceInfo deviceInfo = app.createDeviceInfo();
                     Transport transport = (Transport)app.transportProvider.get();
                     SessionStore sessionStore = (SessionStore)scoped.sessionStoreProvider.get();
                     DefaultHeader defaultHeader = DefaultHeader.INSTANCE;
                     String deviceId = deviceInfo.id;
                     RequestHeaders headers = new RequestHeaders(deviceId, sessionStore, 2);
                     result = headers;
                     headers.add(defaultHeader);
                     headers.add(new PlatformHeader());
                     String brand = Build.BRAND;
                     headers.add(new BrandHeader());
                     String model = Build.MODEL;
                     headers.add(new ModelHeader());
                     String manufacturer = Build.MANUFACTURER;
                     headers.add(new ManufacturerHeader());
                  }
               } else {
                  // Index 2 builds a FetchConfig fixed to PrimaryMode over the app transport and
                  // the scoped headers.
                  Transport transport = (Transport)app.transportProvider.get();
                  RequestHeaders headers = (RequestHeaders)scoped.headersProvider.get();
                  PrimaryMode primaryMode = PrimaryMode.INSTANCE;
                  result = new FetchConfig(primaryMode, transport, headers);
               }
            } else {
               // Index 1 chooses the fetcher by the config's mode, as index 5 does, and passes it
               // the logger, scheduler, HTTP client and the config itself. An unknown mode throws
               // NoWhenBranchMatchedException.
               HttpClient httpClient = (HttpClient)app.httpClientProvider.get();
               FetchConfig config = (FetchConfig)scoped.fetchConfigProvider.get();
               ConfigLogger logger = scoped.createLogger();
               TaskScheduler scheduler = (TaskScheduler)app.schedulerProvider.get();
               FetchMode mode = config.mode;
               if (mode instanceof PrimaryMode) {
                  result = new PrimaryConfigFetcher(logger, scheduler, httpClient, config);
               } else {
                  if (!(mode instanceof SecondaryMode)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  result = new SecondaryConfigFetcher(logger, scheduler, httpClient, config);
               }
            }
         } else {
            result = new MessageQueue();
         }

         return result;
      }
      case 1: {
         // For kind 1, first is the app component and second is the work request whose params and
         // component the worker needs; only indices 0 and 1 are valid.
         AppComponent app = (AppComponent)first;
         WorkerRequest request = (WorkerRequest)second;
         CoroutineDaggerWorker worker;
         if (index != 0) {
            if (index != 1) {
               throw new AssertionError(index);
            }

            // Index 1 creates a ClipWorker with its own ClipNotifier, then sets its io context and
            // an uploader built from the request's component. These fields are filled before the
            // worker is returned, so callers receive it fully set up.
            Context context = app.context;
            ClipNotifier notifier = new ClipNotifier(context);
            WorkerParameters params = (WorkerParameters)request.params;
            ClipWorker clipWorker = new ClipWorker(context, notifier, params);
            worker = clipWorker;
            WorkDispatcher dispatcher = WorkDispatchers.DEFAULT;
            clipWorker.ioContext = CoroutineContexts.BACKGROUND;
            clipWorker.uploader = ((AppComponent)request.component).createUploader();
         } else {
            // Index 0 creates an EpisodeUploadWorker and fills its tracker, io context and
            // uploader after construction. The uploader comes from the request's component, not
            // from first.
            Context context = app.context;
            WorkerParameters params = (WorkerParameters)request.params;
            EpisodeUploadWorker uploadWorker = new EpisodeUploadWorker(context, params);
            worker = uploadWorker;
            uploadWorker.tracker = new WorkTracker();
            WorkDispatcher dispatcher = WorkDispatchers.DEFAULT;
            uploadWorker.ioContext = CoroutineContexts.BACKGROUND;
            AppComponent component = (AppComponent)request.component;
            boolean hasNotificationManager = component.context.getSystemService("notification") instanceof NotificationManager;
            uploadWorker.uploader = component.createUploader();
         }

         return worker;
      }
      default: {
         // For other kinds, first is the feature component and second the module holder. Index 6
         // returns null, so callers of that slot must accept a null result.
         ModuleHolder holder = (ModuleHolder)second;
         FeatureComponent feature = (FeatureComponent)first;
         Object result;
         switch(index) {
         case 0: {
            // Index 0 builds a new HttpClient from the feature client's builder with one extra
            // HeaderInterceptor appended.
            HttpClient baseClient = feature.httpClient;
            Object module = holder.module;
            HttpClientBuilder builder = baseClient.newBuilder();
            HeaderInterceptor interceptor = new HeaderInterceptor(1);
            builder.interceptors.add(interceptor);
            result = new HttpClient(builder);
            break;
         }
         case 1: {
            RequestFactory requestFactory = feature.requestFactory;
            result = new DefaultTracker();
            break;
         }
         case 2: {
            RequestFactory requestFactory = feature.requestFactory;
            result = new RequestClient(requestFactory);
            break;
         }
         // Indices 3 and 5 hand this factory itself to their lazy providers.
         case 3:
            result = new LazyClientProvider(this);
            break;
         case 4: {
            Object module = holder.module;
            result = new ToggleState(false);
            break;
         }
         case 5:
            result = new LazyStateProvider(this);
            break;
         case 6: {
            FeatureFlags featureFlags = feature.featureFlags;
            Object module = holder.module;
            result = null;
            break;
         }
         default:
            throw new AssertionError(index);
         }

         return result;
      }
      }
   }
}
