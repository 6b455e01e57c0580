/*
 * Continuation for the owner's suspending read. invokeSuspend stores the resumed result, sets the
 * sign bit of label and re-enters read with this continuation.
 */
package app.core;

import java.io.FileInputStream;

public final class FileReadContinuation extends InterceptedContinuation {
    public FileInputStream stream;
    public Object result;
    public int label;
    public final KotlinType owner;
    public KotlinType readerRef;

    public FileReadContinuation(KotlinType owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(this);
    }
}
