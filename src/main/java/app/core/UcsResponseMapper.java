/*
 * Maps a Retrofit response that carries a UcsResponseWrapper to a Single of a Result. A 304 emits
 * SingletonItem.INSTANCE at once. A failed HTTP status, a missing body or a status other than
 * SUCCESS emits FailedResult. Otherwise it merges an account-attribute sync with a load of the
 * resolved configuration tagged with the response's ETag, and once both complete it emits
 * FailedResult if either part reported an error, or SingletonItem.INSTANCE if neither did.
 */
package app.core;

import com.spotify.ucs.proto.v0.UcsResponseWrapper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import retrofit2.Response;

public final class UcsResponseMapper implements Function {
   public final ConfigLoader repository;

   public UcsResponseMapper(ConfigLoader repository) {
      this.repository = repository;
   }

   @Override
   public final Object apply(Object httpResponse) {
      Response response = (Response)httpResponse;
      UcsResponseWrapper ucsResponseWrapper = (UcsResponseWrapper)response.body();
      int code = response.code();
      Result changed = SingletonItem.INSTANCE;
      // 304: the server reports no change.
      if (code == 304) {
         return Single.just(changed);
      } else {
         boolean isSuccessful = response.isSuccessful();
         FailedResult error = FailedResult.INSTANCE;
         // All three conditions have to hold, so a successful HTTP status with a null body still
         // yields FailedResult.
         if (isSuccessful && ucsResponseWrapper != null && ucsResponseWrapper.getStatus() == ResponseStatus.SUCCESS) {
            UcsResponseWrapper.UcsResponse ucsResponse = ucsResponseWrapper.getResponse();
            ConfigLoader ucsResponseRepository = this.repository;
            Completable ab;
            // Attributes are synced only when the attribute result is success and the unwrapped
            // attribute collection is non-empty; otherwise that part completes at once.
            if (ucsResponse.getAccountAttributesResult() == com.spotify.ucs.proto.v0.AccountAttributesResult.ACCOUNT_ATTRIBUTES_SUCCESS) {
               if (!ProtoCollections.unwrap(ucsResponse.getAccountAttributes().getAttributes()).isEmpty()) {
                  ab = Completable.fromCallable(new AttributeSyncTask(ucsResponseRepository, ucsResponse));
               } else {
                  ab = Completable.complete();
               }
            } else {
               ab = Completable.complete();
            }

            UcsResponseWrapper.UcsResponse t = ucsResponseWrapper.getResponse();
            // A missing etag header becomes an empty string, so loadConfiguration always receives
            // a non-null tag.
            String eTag = response.headers().get("etag");
            if (eTag == null) {
               eTag = "";
            }

            Completable c;
            if (t.hasResolve() && t.getResolveResult() == com.spotify.ucs.proto.v0.ResolveResult.RESOLVE_SUCCESS
                  && t.getResolveSuccess().hasConfiguration() && t.getResolveSuccess().getConfiguration() != null) {
               c = ucsResponseRepository.loadConfiguration(t.getResolveSuccess().getConfiguration(), eTag);
            } else {
               // Any resolve outcome other than success with a configuration logs a failure and
               // reports an unexpected case. That part then completes at once, so the attribute
               // sync still runs.
               ResolveLog.INSTANCE.logFailure();
               t.getResolveError().getClass();
               t.getResolveError().getClass();
               Assertions.reportUnexpected();
               c = Completable.complete();
            }

            // The merged Completable finishes only after both parts complete and fails as soon as
            // either one fails, and then the Single errors instead of emitting.
            Completable completable = Completable.mergeArray(ab, c);
            UcsResponseWrapper.UcsResponse last = ucsResponseWrapper.getResponse();
            Object outcome = changed;
            // An attribute error with a successful resolve still loads the configuration, but it
            // emits FailedResult.
            if (last.getResolveResult() == com.spotify.ucs.proto.v0.ResolveResult.RESOLVE_ERROR
                  || last.getAccountAttributesResult() == com.spotify.ucs.proto.v0.AccountAttributesResult.ACCOUNT_ATTRIBUTES_ERROR) {
               outcome = error;
            }

            return completable.toSingleDefault(outcome);
         } else {
            return Single.just(error);
         }
      }
   }
}
