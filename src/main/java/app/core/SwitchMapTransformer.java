/*
 * ObservableTransformer that switch-maps each upstream item through a SingleMapper built on the
 * held TaggedHolder. Kind 0 passes 1 to SingleMapper, and any other kind passes 3.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class SwitchMapTransformer implements ObservableTransformer {
    public final int kind;
    public final TaggedHolder viewModel;

    public SwitchMapTransformer(TaggedHolder taggedHolder,
                                int i) {
        this.kind = i;
        this.viewModel = taggedHolder;
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        switch (this.kind) {
            case 0:
                // switchMap drops the inner source of the previous item when a new item arrives,
                // so only the latest item's result is emitted.
                return observable.switchMap(new SingleMapper(this.viewModel, 1));
            default:
                return observable.switchMap(new SingleMapper(this.viewModel, 3));
        }
    }
}
