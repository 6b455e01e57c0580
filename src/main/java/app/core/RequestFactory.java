/*
 * Creates image request sessions. Each call builds a new ImageRequestBuilder for the stored
 * context, sets the given value as its data and pairs it with the shared source, so no builder is
 * shared between calls.
 */
package app.core;

import android.content.Context;

public final class RequestFactory implements ImageLoader {
    public final Context context;
    public final Source requestBuilder;

    public RequestFactory(Context context, Source source) {
        this.context = context;
        this.requestBuilder = source;
    }

    public final RequestSession createRequest(Comparable comparable) {
        ImageRequestBuilder builder = new ImageRequestBuilder(this.context);
        builder.data = comparable;
        return new RequestSession(this.requestBuilder, builder);
    }
}
