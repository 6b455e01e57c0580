/*
 * RxJava Function whose kind picks one of four mappings over a TaggedHolder that holds a
 * RemoteService and a String. Kind 1 turns an enable request into an Observable of one remote
 * call, and the default case does the same for a disable request. Kinds 0 and 2 pass that call's
 * ApiResult to TaggedHolder.wrapResponse with true or false.
 */
package app.core;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class SingleMapper implements Function {
    public final int kind;
    public final TaggedHolder owner;

    public SingleMapper(TaggedHolder taggedHolder, int i) {
        this.kind = i;
        this.owner = taggedHolder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return TaggedHolder.wrapResponse(this.owner, true, (ApiResult) obj);
            case 1: {
                EnableRequest request = (EnableRequest) obj;
                TaggedHolder taggedHolder = this.owner;
                RemoteService service = (RemoteService) taggedHolder.primary;
                service.getClass();
                // The result goes through a kind-0 mapper, so it is wrapped with true; any error
                // is replaced by ResponseMapper2.ERROR_TRUE and never reaches the subscriber.
                return Single.create(new DispatchingHandler(16, service, (String) taggedHolder.secondary)).map(new SingleMapper(taggedHolder, 0)).onErrorReturn(ResponseMapper2.ERROR_TRUE).toObservable();
            }
            case 2:
                return TaggedHolder.wrapResponse(this.owner, false, (ApiResult) obj);
            default: {
                DisableRequest request2 = (DisableRequest) obj;
                TaggedHolder taggedHolder2 = this.owner;
                RemoteService service2 = (RemoteService) taggedHolder2.primary;
                service2.getClass();
                // Mirror of the enable path: the kind-2 mapping wraps with false, and errors
                // become ResponseMapper2.ERROR_FALSE.
                return Single.create(new SetupFlowDependencies(service2, (String) taggedHolder2.secondary)).map(new SingleMapper(taggedHolder2, 2)).onErrorReturn(ResponseMapper2.ERROR_FALSE).toObservable();
            }
        }
    }
}
