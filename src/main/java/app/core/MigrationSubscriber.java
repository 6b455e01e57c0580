/*
 * Starts one call of the podcast migration REST API when a Single is subscribed, and hands the
 * emitter to the repository for the result. kind chooses the call: 0 asks whether monetization
 * confirmation is needed, 1 starts the migration, and any other value verifies a verification
 * code. Each branch wraps payload in the matching request body and sends it with id.
 */
package app.core;

import com.spotify.s4p.podcastmigrationrepository.PodcastMigrationRetrofitApi;
import com.spotify.s4p.podcastmigrationrepository.model.MigrationRequest;
import com.spotify.s4p.podcastmigrationrepository.model.MonetizationRequest;
import com.spotify.s4p.podcastmigrationrepository.model.VerificationRequest;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MigrationSubscriber implements SingleOnSubscribe {
   public final int kind;
   public final MigrationRepository repository;
   public final String id;
   public final String payload;

   public MigrationSubscriber(MigrationRepository repository, String id, String payload, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.id = id;
      this.payload = payload;
   }

   /**
    * Runs once per subscriber, so each subscription issues a new request.
    */
   @Override
   public final void subscribe(SingleEmitter emitter) {
      switch(this.kind) {
      case 0:
         MigrationRepository monetizationRepository = this.repository;
         PodcastMigrationRetrofitApi monetizationApi = monetizationRepository.api;
         MonetizationRequest monetizationRequest = new MonetizationRequest(this.payload);
         Disposable monetizationDisposable = MigrationRepository.subscribeTo(monetizationRepository, monetizationApi.getDoesNeedMonetizationConfirmation(this.id, monetizationRequest), emitter);
         // RxJava runs the cancellable registered here when the subscriber disposes or the emitter
         // terminates.
         emitter.setCancellable(new DisposableCancellable(monetizationDisposable, 20));
         break;
      case 1:
         MigrationRepository migrationRepository = this.repository;
         PodcastMigrationRetrofitApi migrationApi = migrationRepository.api;
         MigrationRequest migrationRequest = new MigrationRequest(this.payload);
         Disposable migrationDisposable = MigrationRepository.subscribeTo(migrationRepository, migrationApi.startMigration(this.id, migrationRequest), emitter);
         emitter.setCancellable(new DisposableCancellable(migrationDisposable, 22));
         break;
      default:
         MigrationRepository verificationRepository = this.repository;
         PodcastMigrationRetrofitApi verificationApi = verificationRepository.api;
         VerificationRequest verificationRequest = new VerificationRequest(this.payload);
         Disposable verificationDisposable = MigrationRepository.subscribeTo(verificationRepository, verificationApi.verifyVerificationCode(this.id, verificationRequest), emitter);
         emitter.setCancellable(new DisposableCancellable(verificationDisposable, 23));
      }

   }
}
