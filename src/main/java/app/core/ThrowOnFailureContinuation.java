package app.core;

import kotlin.ResultKt;

public final class ThrowOnFailureContinuation extends InterceptedContinuation {
    public ThrowOnFailureContinuation(WebViewClientCompatImpl webViewClientCompatImpl, Compositor compositor) {
        super(webViewClientCompatImpl, compositor);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes through throwIfError first. Whatever passes is returned unchanged.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
