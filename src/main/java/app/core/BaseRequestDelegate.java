/*
 * Implements the request lifecycle hooks as no-ops around a held JobHandle: ensureActive, start
 * and complete do nothing, awaitStart returns at once, and equality, hashing and text all come
 * from the job alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BaseRequestDelegate implements RequestLifecycleDelegate {
    public final JobHandle job;

    public BaseRequestDelegate(JobHandle job) {
        this.job = job;
    }

    @Override
    public final void ensureActive() {
    }

    @Override
    public final Object awaitStart(ResumeHandle continuation) {
        // Resolves immediately with Unit instead of suspending on the continuation.
        return Unit.INSTANCE;
    }

    @Override
    public final void complete() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BaseRequestDelegate) {
            return Intrinsics.areEqual(this.job, ((BaseRequestDelegate) other).job);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final void start() {
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
