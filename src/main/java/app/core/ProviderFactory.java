/*
 * A no-argument factory that builds a new ProviderImpl from the captured runner, API provider and
 * sink each time it is invoked. Both branches construct the same thing, so caseId does not change
 * the result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda implements Function0 {
    public final int caseId;
    public final RequestRunner source;
    public final ApiProvider2 handle;
    public final Sink scope;

    public ProviderFactory(RequestRunner requestRunner, ApiProvider2 apiProvider2, Sink sink, int i) {
        super(0);
        this.caseId = i;
        this.source = requestRunner;
        this.handle = apiProvider2;
        this.scope = sink;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new ProviderImpl(this.source, this.handle, this.scope);
            }
            default: {
                return new ProviderImpl(this.source, this.handle, this.scope);
            }
        }
    }
}
