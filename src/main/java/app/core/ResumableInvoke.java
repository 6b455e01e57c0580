/*
 * Continuation state for updatePreferenceState that stores the resumed result and re-enters that
 * function.
 */
package app.core;

public final class ResumableInvoke extends InterceptedContinuation {
    public Object result;
    public int label;
    public final PreferencesRepository repository;
    public ResumableInvoke(PreferencesRepository repository, InterceptedContinuation continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells updatePreferenceState that it is being resumed with this
        // object, so it continues from the saved label.
        this.label |= 0x80000000;
        return this.repository.updatePreferenceState(null, this);
    }
}
