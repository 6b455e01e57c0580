/*
 * Effect holder that acts as its own API and wipes web storage on shutdown.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.webkit.WebStorage;

public final class WebStorageEffect implements ApiHolder5 {
    public final Lazy holder;

    public WebStorageEffect(RequestRunner requestRunner) {
        CacheFactory factory = new CacheFactory(requestRunner, 12);
        // CacheFactory runs on the first getValue call, which happens during shutdown at the
        // latest.
        this.holder = LazyKt.lazy(factory);
    }

    @Override
    public final Object getApi() {
        return this;
    }

    // Initializes the lazy holder, then clears all web storage data.
    @Override
    public final void shutdown() {
        ((WebStorageWrapper) this.holder.getValue()).getClass();
        // Removes all WebStorage data held by the platform WebView.
        WebStorage.getInstance().deleteAllData();
    }
}
