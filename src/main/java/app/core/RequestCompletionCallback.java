/*
 * Completion callback for a registered request, handling success when kind is 0 and failure for
 * any other kind. In both cases it removes its key from RequestRegistry.requests, sets its done
 * flag, and asks the registry to clear itself once the map is empty.
 */
package app.core;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestCompletionCallback implements ResultCallback {
    /**
     * key and done must be set before onResult runs. A null done throws NullPointerException after
     * the map entry has already been removed.
     */
    public String key;
    public AtomicBoolean done;
    public final int kind;

    public RequestCompletionCallback(int i) {
        this.kind = i;
    }

    @Override // app.core.ResultCallback
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                RequestResult request = (RequestResult) obj;
                HashMap<String, Object> hashMap = RequestRegistry.requests;
                String key2 = this.key;
                hashMap.remove(key2);
                this.done.set(true);
                if (hashMap.size() == 0) {
                    RequestRegistry.clearIfEmpty();
                    return;
                }
                return;
            default:
                Throwable throwable = (Throwable) obj;
                HashMap<String, Object> hashMap2 = RequestRegistry.requests;
                String key3 = this.key;
                hashMap2.remove(key3);
                this.done.set(true);
                if (hashMap2.size() == 0) {
                    RequestRegistry.clearIfEmpty();
                    return;
                }
                return;
        }
    }
}
