package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PlayerStreamProvider extends Lambda implements Function0 {
    public final int variant;
    public final StreamOwner owner;

    public PlayerStreamProvider(StreamOwner streamOwner, int i) {
        super(0);
        this.variant = i;
        this.owner = streamOwner;
    }

    /**
     * Variant 0 maps the owner through its optional mapper. Any other variant builds the
     * offline-state stream.
     */
    public final Object invoke() {
        Observable never;
        int i = this.variant;
        StreamOwner streamOwner = this.owner;
        switch (i) {
            case 0:
                Mapper mapper = streamOwner.mapper;
                // Null when no mapper is set.
                return mapper != null ? (StreamOwner) mapper.map(new ConfigPropertyFactory(streamOwner, 6)) : null;
            default:
                OfflineAvailability offlineAvailability = streamOwner.availability;
                Observable observable;
                Observable observeOn;
                Observable flatMapSingle;
                ConnectableObservable replay;
                // Any null link in the chain falls back to Observable.never(). Otherwise the
                // stream is shared through replay(1).refCount(), so late subscribers get the
                // latest item and upstream disconnects after the last subscriber leaves.
                if (offlineAvailability == null || (observable = (Observable) offlineAvailability.stateHolder.getValue()) == null || (observeOn = observable.observeOn(Schedulers.io())) == null || (flatMapSingle = observeOn.flatMapSingle(new SwitchMapper(3, streamOwner))) == null || (replay = flatMapSingle.replay(1)) == null || (never = replay.refCount()) == null) {
                    never = Observable.never();
                }
                return never;
        }
    }
}
