/*
 * Exposes a protobuf-lite builder whose overrides each call the superclass. The three mergeFrom
 * variants rethrow anything their super call throws, without wrapping it.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoMergeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   @Override
   public final GeneratedMessageLite buildPartial() {
      return super.buildPartial();
   }

   @Override
   public final GeneratedMessageLite.Builder clone() {
      return super.clone();
   }

   @Override
   public final GeneratedMessageLite getDefaultInstanceForType() {
      return super.getDefaultInstanceForType();
   }

   @Override
   public final GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite input) {
      return super.internalMergeFrom(input);
   }

   /**
    * Any Throwable from the superclass, including a checked IOException from parsing, goes out
    * through rethrow, so callers see the original exception type even though this method does not
    * declare it.
    */
   @Override
   public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         return super.mergeFrom(input, extensionRegistry);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) {
      try {
         return super.mergeFrom(data, offset, length);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) {
      try {
         return super.mergeFrom(data, offset, length, extensionRegistry);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * The default instance is the message type this builder starts from.
    */
   public ProtoMergeBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   // Throws the given throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original object is thrown unchanged. The
      // RuntimeException return type exists only so callers can write throw.
      throw (T) thrown;
   }
}
