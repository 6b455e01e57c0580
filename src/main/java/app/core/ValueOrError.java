/*
 * Each constructor sets exactly one of the two fields and leaves the other null.
 */
package app.core;

import com.airbnb.lottie.LottieComposition;

import java.util.Arrays;

/**
 * Holds either a {@link LottieComposition} or the {@link Throwable} that was
 * produced in its place.
 */
public final class ValueOrError {
  public final LottieComposition value;
  public final Throwable error;

  public ValueOrError(LottieComposition value) {
    this.value = value;
    this.error = null;
  }

  public ValueOrError(Throwable error) {
    this.value = null;
    this.error = error;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ValueOrError)) {
      return false;
    }
    ValueOrError other = (ValueOrError) obj;
    // Two results match when this value is non-null and equals the other's, or when both errors
    // exist and print the same. For example, two new IOException("x") match because both print
    // java.io.IOException: x.
    if (value != null && value.equals(other.value)) {
      return true;
    } else if (error != null && other.error != null) {
      return error.toString().equals(other.error.toString());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The error is hashed by its toString, just as equals compares it, so errors that print the
    // same also hash alike.
    return Arrays.hashCode(new Object[] {value, error == null ? null : error.toString()});
  }
}
