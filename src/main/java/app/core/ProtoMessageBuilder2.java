/*
 * Protobuf lite builder whose overrides delegate to GeneratedMessageLite.Builder. Each mergeFrom
 * overload wraps the super call and passes any Throwable to sneakyThrow. Checked exceptions such
 * as IOException therefore reach the caller unwrapped and undeclared. buildPartial, clone and
 * getDefaultInstanceForType return the superclass result unchanged.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoMessageBuilder2
  extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder {

  public ProtoMessageBuilder2(GeneratedMessageLite parent) {
    super(parent);
  }

  @Override
  public final GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite other) {
    return super.internalMergeFrom(other);
}


  @Override
  public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      return super.mergeFrom(input, extensionRegistry);
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw never runs; it only tells the compiler the method
      // ends here.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int off, int len, ExtensionRegistryLite extensionRegistry) {
    try {
      // The offset and length choose the slice of data to parse, as in the superclass.
      return super.mergeFrom(data, off, len, extensionRegistry);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int off, int len) {
    try {
      return super.mergeFrom(data, off, len);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final GeneratedMessageLite getDefaultInstanceForType() {
    return super.getDefaultInstanceForType();
  }

  @Override
  public final GeneratedMessageLite.Builder clone() {
    return super.clone();
  }

  @Override
  public final GeneratedMessageLite buildPartial() {
    return super.buildPartial();
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased at runtime, so the cast does no check and the original throwable propagates as
    // is.
    throw (T) thrown;
  }

}
