/*
 * Zero-argument function that resolves a view model store lazily from the owner its wrapped
 * producer returns.
 */
package anchor.view.onboarding.reason;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreFunction extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // Each invoke calls the producer again and casts its result, so a result that is not a
        // ViewModelStoreOwner throws here, and a null store fails the not-null check below.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreFunction(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
