/*
 * Resumption record for Repository.fetch. invokeSuspend stores the resumed value in r, sets the
 * sign bit of label, and calls fetch again with this record.
 */
package app.core;

public final class PudContinuation extends InterceptedContinuation {

    public Object r;
    public final Repository source;
    public int label;
    public Repository owner;

    public PudContinuation(Repository source, InterceptedContinuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.r = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(this);
    }
}
