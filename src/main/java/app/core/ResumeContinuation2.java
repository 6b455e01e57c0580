/*
 * Continuation for PreferencesRepository.updateGlobalSetting: on resumption it stores the result
 * and calls that method again with itself.
 */
package app.core;

public final class ResumeContinuation2 extends InterceptedContinuation {
    public Object result;
    public int state;
    public final PreferencesRepository repository;

    public ResumeContinuation2(PreferencesRepository repository, InterceptedContinuation completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the other state bits, before handing this continuation
        // back to the call.
        this.state |= Integer.MIN_VALUE;
        return this.repository.updateGlobalSetting(null, this);
    }
}
