/*
 * Builds a ConfigurationReporter from the supplied dependencies, starting with a filtered source
 * mode over an empty episode set, and delegates dismiss and bind to it. isAvailable answers from
 * whichever source mode the store holds at call time and records telemetry for misses.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import app.core.ikd;

public final class OfflineAvailability implements Dismissible, Mapper {
   public final ConfigurationReporter store;
   public final HostHolder callbacks;
   public final ikd stateHolder;

   public OfflineAvailability(Dependencies offlinePlaylistsRepository, ByteSender episodeEnforcer, PolicyRegistry eventQueueFactory, HostHolder callbacks, TypedHolder schedulerProvider) {
      ComponentDispatcher patch = ComponentDispatcher.DEFAULT;
      ConfigEventSpec eventSource = new ConfigEventSpec(episodeEnforcer, offlinePlaylistsRepository, eventQueueFactory, 0);
      FilteredSourceMode sourceMode = new FilteredSourceMode(EpisodeUriSets.EMPTY);
      this.store = new ConfigurationReporter(schedulerProvider, eventSource, patch, sourceMode);
      this.callbacks = callbacks;
      ProviderLambda stateProvider = new ProviderLambda(18, this);
      this.stateHolder = new ikd(stateProvider);
   }

   @Override
   public final void dismiss() {
      this.store.dismiss();
   }

   @Override
   public final ModelSource bind(ClientEvent event) {
      return this.store.bind(event);
   }

   /**
    * Default mode answers false for every uri. Filtered mode answers by set membership and, on a
    * miss, notifies OfflineTelemetry and OfflineLogger, so an empty set makes every call a logged
    * miss. Any other mode type throws NoWhenBranchMatchedException.
    */
   public final boolean isAvailable(String episodeUri) {
      SourceMode mode = this.store.sourceMode;
      if (mode instanceof DefaultSourceMode) {
         return false;
      } else if (mode instanceof FilteredSourceMode) {
         boolean contains = ((FilteredSourceMode) mode).episodeUris.contains(episodeUri);
         if (!contains) {
            OfflineTelemetry.INSTANCE.onMissingEpisode();
            OfflineLogger.logMissing();
         }

         return contains;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }
}
