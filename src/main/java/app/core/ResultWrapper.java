/*
 * Wraps a result value that is either a ResultFailure carrying an exception or any other value,
 * treated as success. Equality and hashing follow the wrapped value. toString shows a failure as
 * it is and anything else as Success(value).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ResultWrapper implements Serializable {
    public final Object value;

    public ResultWrapper(Object obj) {
        this.value = obj;
    }

    /**
     * Static so it works on an unwrapped value. Anything that is not a ResultFailure, null
     * included, yields null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof ResultFailure) {
            return ((ResultFailure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ResultWrapper) && Intrinsics.areEqual(this.value, ((ResultWrapper) other).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, matching the null-safe equals.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof ResultFailure) {
            return ((ResultFailure) obj).toString();
        }
        return "Success(" + obj + ")";
    }
}
