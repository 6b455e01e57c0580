/*
 * Consumer that forwards items into an RxJava ObservableEmitter, with the kind chosen at
 * construction deciding how each item is turned into an emission or an error.
 */
package app.core;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;

public final class EmitterConsumer implements Consumer {
    public final int kind;
    public final ObservableEmitter emitter;

    public EmitterConsumer(ObservableEmitter observableEmitter, int i) {
        this.kind = i;
        this.emitter = observableEmitter;
    }

    @Override
    public final void accept(Object it) {
        switch (this.kind) {
            case 0:
                String str = (String) it;
                // Null strings, and strings for which add.B0 returns true, are dropped without
                // emitting anything.
                if (str != null && !add.B0(str)) {

                    emitter.onNext(new og0(str));
                }
                return;
            case 1:
                jwc result = (jwc) it;
                // An hwc emits a TextKey built from its a field and a gwc emits mg0(5). An iwc
                // emits nothing, and any other jwc subtype throws NoWhenBranchMatchedException.
                if (result instanceof hwc) {
                    emitter.onNext(new TextKey(((hwc) result).a));
                } else if (result instanceof gwc) {

                    emitter.onNext(new mg0(5));
                } else if (!(result instanceof iwc)) {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            case 2:

                emitter.onNext(it);
                return;
            default:
                // Kinds 3 and above treat the item as a Throwable; unlike onError, tryOnError does
                // not throw when the emitter is already disposed or terminated.
                Throwable th = (Throwable) it;
                emitter.tryOnError(th);
                return;
        }
    }
}
