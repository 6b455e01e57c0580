/*
 * Carries the state of fetchClips across a suspension. invokeSuspend stores the resumed value,
 * sets the top bit of label and calls fetchClips again with null arguments and this object.
 */
package app.core;

public final class ObserveContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final PodcastClipsRepository repository;


    public ObserveContinuation(PodcastClipsRepository thisRef, InterceptedContinuation completion) {
        super(completion);
        repository = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this.repository.fetchClips(null, null, this);
    }
}
