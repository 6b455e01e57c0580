/*
 * Applies switchMap over the same ObservableSource2, using a SwitchMapFunction variant chosen by
 * kind. Kind 0 uses variant 0, 1 uses 2, 2 uses 3, and any other kind uses 4.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class SwitchMapTransformer2 implements ObservableTransformer {
    public final int kind;
    public final ObservableSource2 source;

    public SwitchMapTransformer2(ObservableSource2 src, int kind2) {
        this.kind = kind2;
        this.source = src;
    }

    @Override // io.reactivex.rxjava3.core.ObservableTransformer
    public final ObservableSource apply(Observable observable) {
        ObservableSource2 observableSource2 = this.source;
        switch (this.kind) {
            case 0:
                // switchMap disposes the previous inner source whenever a new upstream item
                // arrives, so only the latest item's source emits downstream.
                return observable.switchMap(new SwitchMapFunction(observableSource2, 0));
            case 1:
                return observable.switchMap(new SwitchMapFunction(observableSource2, 2));
            case 2:
                return observable.switchMap(new SwitchMapFunction(observableSource2, 3));
            default:
                return observable.switchMap(new SwitchMapFunction(observableSource2, 4));
        }
    }
}
