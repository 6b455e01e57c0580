/*
 * Wraps a KSerializer so that null values can pass through it. b calls encoder.r with the inner
 * serializer for a non-null value and calls encoder.o for null. c returns decoder.s(serializer)
 * when decoder.r() is true, and null otherwise.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class NullableSerializer implements KSerializer {

  public final KSerializer serializer;

  public final NullableDescriptor descriptor;

  public NullableSerializer(KSerializer serializer) {
    this.serializer = serializer;
    // The descriptor wraps the inner serializer's e() result and is built once, at construction.
    this.descriptor = new NullableDescriptor(serializer.e());
  }

  @Override
  public final void b(ncd encoder, Object value) {
    if (value != null) {
      encoder.r(serializer, value);
    } else {
      encoder.o();
    }
  }

  @Override
  public final Object c(at3 decoder) {
    if (decoder.r()) {
      return decoder.s(serializer);
    }
    return null;
  }

  @Override
  public final SchemaDescriptor e() {
    return descriptor;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    // Because of the exact class check together with the inner-serializer comparison, two wrappers
    // are equal exactly when their inner serializers are equal.
    if (other == null || getClass() != other.getClass()) return false;
    NullableSerializer that = (NullableSerializer) other;
    if (!Intrinsics.areEqual(serializer, that.serializer))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return serializer.hashCode();
  }
}
