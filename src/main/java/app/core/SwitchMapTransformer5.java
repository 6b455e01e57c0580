/*
 * RxJava transformer that applies switchMap with a SwitchMapFunction over the stored source. Each
 * upstream item replaces the previous inner stream, and that stream is disposed.
 */
package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class SwitchMapTransformer5 implements ObservableTransformer {
    public final ObservableSource2 source;
    public final int mode;

    public SwitchMapTransformer5(ObservableSource2 source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        // Mode 0 builds the function with flag 0; any other mode falls to flag 1.
        switch (this.mode) {
            case 0:
                return observable.switchMap(new SwitchMapFunction(this.source, 0));
            default:
                return observable.switchMap(new SwitchMapFunction(this.source, 1));
        }
    }
}
