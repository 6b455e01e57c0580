/*
 * Resume object for PreferencesRepository.requestInfo. On resume it stores the result, flags the
 * label and re-enters requestInfo with itself, so that call can pick up from its saved label.
 */
package app.core;

public final class StateContinuation extends InterceptedContinuation {
    /**
     * The value most recently resumed with, which requestInfo reads after re-entry.
     */
    public Object result;
    /**
     * The point in requestInfo at which to continue.
     */
    public int label;
    public final PreferencesRepository owner;

    public StateContinuation(PreferencesRepository repository, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= 0x80000000;
        return this.owner.requestInfo(this);
    }
}
