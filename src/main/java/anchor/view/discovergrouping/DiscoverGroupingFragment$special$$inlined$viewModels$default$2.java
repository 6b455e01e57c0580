/*
 * Store producer for the lazy view model: it calls the owner producer and returns that owner's
 * ViewModelStore.
 */
package anchor.view.discovergrouping;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DiscoverGroupingFragment$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke()
    {
        // The owner is cast to ViewModelStoreOwner. With the first inlined producer, that owner is
        // the fragment.
        ViewModelStore storeOwner = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
        // A null store fails here, with a message that names ownerProducer().viewModelStore.
        Intrinsics.checkNotNullExpressionValue(storeOwner, "ownerProducer().viewModelStore");

        return storeOwner;
    }

    public DiscoverGroupingFragment$special$$inlined$viewModels$default$2(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
