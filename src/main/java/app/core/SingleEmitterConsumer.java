/*
 * Adapts RxJava Consumer callbacks into the success signal of a SingleEmitter, and index picks the
 * mapping. Index 1 emits ApiSuccess(Unit) and ignores the value. Index 3 wraps the value in
 * ApiSuccess. Indexes 0 and 2, and any other value, cast the value to Throwable and emit the
 * NetworkErrors result. Every path calls onSuccess, so failures reach subscribers as values, not
 * through onError.
 */
package app.core;

import kotlin.Unit;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class SingleEmitterConsumer implements Consumer {
    public final int index;
    public final SingleEmitter emitter;

    public SingleEmitterConsumer(SingleEmitter emitter, int i) {
        this.index = i;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                Throwable t = (Throwable) obj;
                this.emitter.onSuccess(NetworkErrors.toNetworkErrorResult(t));
                break;
            }
            case 1: {
                // The received value is dropped; only completion matters here.
                this.emitter.onSuccess(new ApiSuccess(Unit.INSTANCE));
                break;
            }
            case 2: {
                Throwable t = (Throwable) obj;
                this.emitter.onSuccess(NetworkErrors.toNetworkErrorResult(t));
                break;
            }
            case 3: {
                this.emitter.onSuccess(new ApiSuccess(obj));
                break;
            }
            default: {
                Throwable t = (Throwable) obj;
                this.emitter.onSuccess(NetworkErrors.toNetworkErrorResult(t));
                break;
            }
        }
    }
}
