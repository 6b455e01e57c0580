/*
 * Adapts an RxJava Disposable to the Cancellable interface, so it can be passed wherever RxJava
 * expects a Cancellable.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

public final class DisposableCancellable implements Cancellable {
    public final Disposable disposable;
    /**
     * kind only selects a switch branch. No branch behaves differently, so any int value works.
     */
    public final int kind;

    public DisposableCancellable(Disposable disposable,
                                 int kind) {
        this.kind = kind;
        this.disposable = disposable;
    }

    // Every variant cancels by disposing the wrapped subscription.
    @Override
    public final void cancel() {
        // Cases 0 to 28 fall through to the same dispose call as the default branch.
        switch (this.kind) {
            case 0:

            case 1:

            case 2:

            case 3:

            case 4:

            case 5:

            case 6:

            case 7:

            case 8:

            case 9:

            case 10:

            case 11:

            case 12:

            case 13:

            case 14:

            case 15:

            case 16:

            case 17:

            case 18:

            case 19:

            case 20:

            case 21:

            case 22:

            case 23:

            case 24:

            case 25:

            case 26:

            case 27:

            case 28:
                this.disposable.dispose();
                return;
            default:
                this.disposable.dispose();
                return;
        }
    }
}
