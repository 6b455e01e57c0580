package com.spotify.eventsender.gabo;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;

import com.google.protobuf.e;

import app.core.ProtoMessageOrBuilder;
import app.core.CodedInput;
import app.core.ProtoResult;
import app.core.ExtensionRegistry;
import app.core.ProtoInput;

/**
 * Builder for PublishEventsResponse.EventError. It has no field setters, only build, clone and
 * merge.
 */
public final class EventErrorBuilder extends GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
   public EventErrorBuilder(e defaultInstance) {
      super(defaultInstance);
   }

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
      return super.getDefaultMessageForType();
   }

   @Override
   public final ProtoResult internalMergeFrom(ProtoInput message) {
      return super.internalMergeFrom((e) message);
   }

   @Override
   public final ProtoResult mergeFrom(CodedInput input, ExtensionRegistry registry) {
      try {
         return super.mergeFromInput(input, registry);
      } catch (Throwable undeclared) {
         // Rethrown as-is, so checked exceptions escape unwrapped and undeclared.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final ProtoResult mergeFrom(byte[] data, int offset, int length) {
      // The offset argument is ignored; reading starts at index 0.
      try {
         return super.mergeFromBytes(data, 0, length);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final ProtoResult mergeFrom(byte[] data, int offset, int length, ExtensionRegistry registry) {
      // The offset argument is ignored; reading starts at index 0.
      try {
         return super.mergeFromBytesWithRegistry(data, 0, length, registry);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased and never checked. The RuntimeException return type exists only so
      // call sites can use throw.
      throw (T) thrown;
   }
}
