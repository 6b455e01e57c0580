package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoMessageBuilder2
  extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder {

  public ProtoMessageBuilder2(com.google.protobuf.e parent) {
    super(parent);
  }

  @Override
  public final ProtoResult internalMergeFrom(ProtoMessageBase other) {
    // A ProtoMessageBase that is not a com.google.protobuf.e fails the cast with
    // ClassCastException.
    return super.internalMergeFrom((com.google.protobuf.e) other);
}


  @Override
  public final ProtoResult mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    // Checked exceptions from the parent pass through unwrapped and undeclared, so callers see the
    // original exception type.
    try {
      return super.mergeFrom(input, extensionRegistry);
    } catch (Throwable thrown) {
      // sneakyThrow never returns; this throw exists only because the compiler needs the method to
      // end.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final ProtoResult mergeFrom(byte[] data, int off, int len, ExtensionRegistryLite extensionRegistry) {
    try {
      return super.mergeFrom(data, 0, len, extensionRegistry);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final ProtoResult mergeFrom(byte[] data, int off, int len) {
    try {
      return super.mergeFrom(data, 0, len);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final MessageLite getDefaultInstanceForType() {
    return super.getDefaultInstanceForType();
  }

  @Override
  public final Object clone() {
    return super.clone();
  }

  @Override
  public final MessageLite buildPartial() {
    return super.buildPartial();
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
