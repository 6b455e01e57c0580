package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Builder that forwards each operation to the base class. The mergeFrom variants let checked
 * exceptions through unchecked.
 */
public final class ProtoMergeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   @Override
   public final MessageLite buildPartial() {
      return super.buildPartialMessage();
   }

   @Override
   public final Object clone() {
      return super.cloneBuilder();
   }

   @Override
   public final MessageLite getDefaultInstanceForType() {
      return super.getDefaultMessage();
   }

   @Override
   public final ProtoResult internalMergeFrom(ProtoInput input) {
      return super.internalMergeFrom((com.google.protobuf.e)input);
   }

   @Override
   public final ProtoResult mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         return super.mergeFromStream(input, extensionRegistry);
      } catch (Throwable undeclared) {
         // rethrow passes the original exception type through unchanged, because the override
         // declares no checked exceptions.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final ProtoResult mergeFrom(byte[] data, int offset, int length) {
      try {
         return super.mergeFromBytes(data, 0, length);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final ProtoResult mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) {
      try {
         return super.mergeFromBytesWithRegistry(data, 0, length, extensionRegistry);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public ProtoMergeBuilder(com.google.protobuf.e defaultInstance) {
      super(defaultInstance);
   }

   // Throws the given throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
