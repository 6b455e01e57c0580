package app.core;

/**
 * Holds one EnabledState, fixed at construction.
 */
public final class ResultHolder4 {
    public final EnabledState value;

    public ResultHolder4(EnabledState value2) {
        this.value = value2;
    }
}
