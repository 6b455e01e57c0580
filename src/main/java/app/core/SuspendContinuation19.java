/*
 * Coroutine continuation for PlayerComponents.markEpisode that holds the suspended call's label
 * and saved locals. On resumption it stores the result and calls markEpisode again with itself.
 */
package app.core;

public final class SuspendContinuation19 extends InterceptedContinuation {
    public final PlayerComponents owner;
    public Object result;
    public int label;
    public MarkRequest state;
    public CacheKey18 input;

    public SuspendContinuation19(PlayerComponents owner, InterceptedContinuation labels) {
        super(labels);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label, so markEpisode can tell a resumed call from a
        // fresh one.
        label |= 0x80000000;
        return owner.markEpisode(null, this);
    }
}
