/*
 * An RxJava Function whose behaviour is chosen by kind, used when creating a hosted show and
 * checking show status. Kind 1 turns a CreateShowEffect into an Observable: it uses an existing
 * id, reports a skip, or sends a repository create request whose ApiResult is mapped by a new
 * kind-0 instance. Kind 4 fetches the current shows status, maps it with kind 2 and recovers from
 * errors with kind 3. Any other kind loads a show count. Every kind reads the shared
 * effectHandler: its store for event reporting, its cache as the repository, and its enabled flag.
 */
package app.core;

import com.spotify.s4p.createshowrepository.model.CreateHostedShowRequest;
import com.spotify.s4p.createshowrepository.model.CreateHostedShowResponse;
import com.spotify.s4p.createshowrepository.model.CurrentShowsStatusResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class HostedShowMapper implements Function {
    /**
     * The kinds are: 0 maps a create result, 1 handles a create effect, 2 maps a status result, 3
     * maps a status error, 4 handles a status effect, and any other value loads a count.
     */
    public final int kind;
    public final CommentsEffectHandler effectHandler;

    public HostedShowMapper(CommentsEffectHandler commentsEffectHandler, int n) {
        this.kind = n;
        this.effectHandler = commentsEffectHandler;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                ApiResult apiResult = (ApiResult) object;
                Object result;
                if (apiResult instanceof ApiSuccess) {
                    // The event is reported only for a successful result, before the response is
                    // read.
                    EventReporter.report((SetupFlowDependencies) this.effectHandler.store, "hosted_show_created");
                    CreateHostedShowResponse response = (CreateHostedShowResponse) ((ApiSuccess) apiResult).value;
                    String showId = response.showId;
                    boolean created = !response.alreadyExists;
                    result = new NamedFlag(showId, created);
                } else {
                    // Any ApiResult other than ApiSuccess maps to FAILURE; exceptions never reach
                    // this code and are handled by onErrorReturn in kind 1.
                    result = HostedShowResult.FAILURE;
                }
                return result;
            }
            case 1: {
                CreateShowEffect createShowEffect = (CreateShowEffect) object;
                String showId = createShowEffect.existingShowId;
                // An existing id short-circuits before skipCreation is checked, so it wins when
                // both are set, and no request is made.
                if (showId != null) {
                    NamedFlag namedFlag = new NamedFlag(showId, false);
                    return Observable.just(namedFlag);
                }
                if (createShowEffect.skipCreation) {
                    return Observable.just(HostedShowResult.SKIPPED);
                }
                CommentsEffectHandler commentsEffectHandler = this.effectHandler;
                HostedShowRepository repository = (HostedShowRepository) commentsEffectHandler.cache;
                String userId = repository.userId;
                boolean createFlag = createShowEffect.createFlag;
                CreateHostedShowRequest request = new CreateHostedShowRequest(createFlag, userId);
                // Wrapping in toObservable makes this path return an Observable, like the
                // Observable.just paths above. Errors are replaced by
                // ResponseMapper3.errorIgnoreMapper.
                return Single.create(new DispatchingHandler(12, repository, request)).map(new HostedShowMapper(commentsEffectHandler, 0)).onErrorReturn(ResponseMapper3.errorIgnoreMapper).toObservable();
            }
            case 2: {
                ApiResult apiResult = (ApiResult) object;
                boolean bl = apiResult instanceof ApiSuccess;
                CommentsEffectHandler commentsEffectHandler2 = this.effectHandler;
                ShowsStatus showsStatus;
                if (bl) {
                    boolean enabled = commentsEffectHandler2.enabled;
                    CurrentShowsStatusResponse response = (CurrentShowsStatusResponse) ((ApiSuccess) apiResult).value;
                    showsStatus = new ShowsStatus(enabled, response.hasEmptyShows, response.hasExistingHostedShows);
                } else {
                    boolean enabled = commentsEffectHandler2.enabled;
                    // On a failed result, hasEmptyShows is false and hasExistingHostedShows is the
                    // opposite of enabled: enabled true gives (true, false, false), and enabled
                    // false gives (false, false, true).
                    showsStatus = new ShowsStatus(enabled, false, !enabled);
                }
                return showsStatus;
            }
            case 3: {
                Throwable error = (Throwable) object;
                boolean enabled = this.effectHandler.enabled;
                // A thrown error yields the same status as a failed ApiResult in kind 2, so both
                // failure routes look alike downstream.
                return new ShowsStatus(enabled, false, !enabled);
            }
            case 4: {
                CheckShowsStatusEffect checkShowsStatusEffect = (CheckShowsStatusEffect) object;
                CommentsEffectHandler commentsEffectHandler = this.effectHandler;
                HostedShowRepository repository = (HostedShowRepository) commentsEffectHandler.cache;
                // Both the mapper and the error handler are built with the same effectHandler, so
                // the enabled flag they read is the one seen here.
                return Single.create(new TypedDelegate(5, repository)).map(new HostedShowMapper(commentsEffectHandler, 2)).onErrorReturn(new HostedShowMapper(commentsEffectHandler, 3)).toObservable();
            }
            default: {
                ShowCountEffect showCountEffect = (ShowCountEffect) object;
                CommentsEffectHandler commentsEffectHandler = this.effectHandler;
                // The count comes from a ShowCountLoader run through RxBridge.single. The
                // ResponseMapper3 count mappers shape both its value and its error.
                return RxBridge.single(new ShowCountLoader(commentsEffectHandler, null)).map(ResponseMapper3.countMapper).onErrorReturn(ResponseMapper3.countErrorMapper).toObservable();
            }
        }
    }
}
