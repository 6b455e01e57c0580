/*
 * Continuation for ResultLoader.load that keeps the SendChannel and step label across suspensions
 * and calls load again with itself on resume.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class SuspendLoader extends InterceptedContinuation {
    public SendChannel loader;
    public Object result;
    public int label;
    public final ResultLoader host;

    public SuspendLoader(ResultLoader host, InterceptedContinuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resume while the low bits keep the step; label 2 becomes
        // Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return host.load(null, null, this);
    }
}
