/*
 * Protobuf-lite builder for the ConfigurationFetchedNonAuth message. The overrides forward to
 * GeneratedMessageLite.Builder helpers, and the two setters copy the wrapped instance on write
 * before changing its config id or count. The merge methods parse input into the message being
 * built, and any exception they raise, checked or not, escapes unchanged through sneakyThrow.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;

import com.spotify.messages.ConfigurationFetchedNonAuth;

public final class ConfigurationFetchedNonAuthBuilder extends GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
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
      return super.internalMergeFrom((com.google.protobuf.GeneratedMessageLite)input);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable is rethrown as it is while callers
      // see only an unchecked signature. The declared RuntimeException return type lets callers
      // write throw sneakyThrow(t).
      throw (T) thrown;
   }

   @Override
   public final ProtoResult mergeFrom(CodedInputStream input, ProtoExtensions extensions) {
      try {
         return super.mergeFromInput(input, extensions);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final ProtoResult mergeFrom(byte[] data, int offset, int length) {
      try {
         return super.mergeFromBytes(data, offset, length);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final ProtoResult mergeFrom(byte[] data, int offset, int length, ProtoExtensions extensions) {
      try {
         return super.mergeFromBytesWithExtensions(data, offset, length, extensions);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public final void setConfigId(String value) {
      // copyOnWrite runs first so that a message already handed out by build is not mutated; the
      // setter then writes to the fresh instance.
      this.copyOnWrite();
      ConfigurationFetchedNonAuth.setConfigId((ConfigurationFetchedNonAuth)this.instance, value);
   }

   public final void setCount(int value) {
      this.copyOnWrite();
      ConfigurationFetchedNonAuth.setCount((ConfigurationFetchedNonAuth)this.instance, value);
   }

   public ConfigurationFetchedNonAuthBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
