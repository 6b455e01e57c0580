package app.core;

public interface FunctionDelegateHolder {
    /**
     * Implementers expose a Tagged4 function delegate through this getter.
     */
    Tagged4 getFunctionDelegate();
}
