package app.core;

public final class ThrowOnFailureContinuation extends InterceptedContinuation {
    public ThrowOnFailureContinuation(WebViewClientCompatImpl webViewClientCompatImpl, Compositor compositor) {
        super(webViewClientCompatImpl, compositor);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes through throwIfError first. Whatever passes is returned unchanged.
        ComposeUtilsKt2.throwIfError(result);
        return result;
    }
}
