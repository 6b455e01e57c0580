package app.core;

public interface FunctionDelegateHolder {
    /**
     * Implementers expose a kotlin.Function function delegate through this getter.
     */
    kotlin.Function getFunctionDelegate();
}
