/*
 * Delivers a Lottie load result to a LottieAnimationView that is held only through a
 * WeakReference. If the view has been collected, onResult does nothing. The failure path may set
 * an image resource and then forwards the Throwable to the view's own callback or a shared
 * default. The success path calls setComposition.
 */
package app.core;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

// Type 0 handles a load failure, any other type applies the loaded composition
public final class LottieCallback implements ResultCallback {
    public final int type;
    /**
     * Weak, so a pending result does not keep the view reachable.
     */
    public final WeakReference viewRef;

    public LottieCallback(LottieAnimationView view, int type) {
        this.type = type;
        // Both branches build the same reference; the type matters only in onResult.
        switch (type) {
            case 1:
                this.viewRef = new WeakReference<>(view);
                break;
            default:
                this.viewRef = new WeakReference<>(view);
                break;
        }
    }

    @Override
    public final void onResult(Object param) {
        Reference viewRef = this.viewRef;
        switch (this.type) {
            case 0: {
                Throwable throwable = (Throwable) param;
                LottieAnimationView view = (LottieAnimationView) viewRef.get();
                if (view != null) {
                    // When field g is 0, setImageResource is skipped; any other value is applied
                    // before the error is forwarded.
                    int errRes = view.g;
                    if (errRes != 0) view.setImageResource(errRes);
                    ResultCallback callback = view.f;
                    // If the view's field f is null, LottieLoadErrorHandler.instance receives the
                    // throwable instead, so the error is always forwarded when the view is alive.
                    if (callback == null) {
                        int unusedTag = LottieAnimationView.q;
                        callback = LottieLoadErrorHandler.instance;
                    }
                    callback.onResult(throwable);
                }
                return;
            }
            default: {
                // A param that is not a KeyframeComposition throws ClassCastException here, even
                // if the view has already been collected.
                KeyframeComposition composition = (KeyframeComposition) param;
                LottieAnimationView view = (LottieAnimationView) viewRef.get();
                if (view != null) {
                    view.setComposition(composition);
                }
                return;
            }
        }
    }
}
