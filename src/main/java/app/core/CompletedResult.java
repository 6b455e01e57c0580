/*
 * Immutable record of a finished result together with an optional cancel handler, cancellation
 * callback, resume token and cancellation cause. Equality and hashCode cover all five fields, each
 * null-safe, so two records built from equal parts compare equal. Because the fields are final, a
 * changed handler or cause goes through copy, which builds a new record and leaves the source
 * untouched. The masked constructor instead drops chosen fields to null when a record is first
 * built.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import java.util.concurrent.CancellationException;

public final class CompletedResult {
    public final Object result;
    public final ErrorListener cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * No field is checked, so any of the five may be null.
     */
    public CompletedResult(Object result, ErrorListener cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bit 2 of mask keeps the old cancelHandler instead of the argument, and bit 16 keeps the old
     * cancelCause. Example: mask = 18 ignores both arguments, and mask = 0 uses both.
     */
    public static CompletedResult copy(CompletedResult completedResult, ErrorListener cancelHandler, CancellationException cancelCause, int mask) {
        // result, onCancellation and idempotentResume always come from the source record. Mask
        // bits other than 2 and 16 have no effect, so mask = 4 still uses both arguments.
        Object obj = completedResult.result;
        if ((mask & 2) != 0) {
            cancelHandler = completedResult.cancelHandler;
        }
        Function3 function32 = completedResult.onCancellation;
        Object obj2 = completedResult.idempotentResume;
        Throwable th = (mask & 16) != 0 ? completedResult.cancelCause : cancelCause;
        return new CompletedResult(obj, cancelHandler, function32, obj2, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedResult)) {
            return false;
        }
        CompletedResult completedResult = (CompletedResult) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so records
        // with null in the same fields can still match.
        if (!Intrinsics.areEqual(this.result, completedResult.result) || !Intrinsics.areEqual(this.cancelHandler, completedResult.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, completedResult.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, completedResult.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, completedResult.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        int i = 0;
        // Each step adds the next field's hash, 0 for null, then multiplies by 31; with all fields
        // null the result is 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        ErrorListener errorListener = this.cancelHandler;
        int hashCode2 = (hashCode + (errorListener == null ? 0 : errorListener.hashCode())) * 31;
        Function3 function32 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function32 == null ? 0 : function32.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation
                + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    /**
     * Bits in mask null out fields: 2 nulls cancelHandler, 4 nulls onCancellation, 16 nulls the
     * cause. idempotentResume is always null. Example: mask = 22 keeps only result.
     */
    public CompletedResult(Object result, ErrorListener cancelHandler, Function3 onCancellation, CancellationException cancelCause, int mask) {
        // Bits 1 and 8 are not read, so mask = 0 keeps all three passed values, and only
        // idempotentResume is forced to null.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }
}
