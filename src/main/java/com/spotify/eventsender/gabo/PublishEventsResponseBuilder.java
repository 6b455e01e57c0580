/*
 * Builds PublishEventsResponse messages; PublishEventsResponse.dynamicMethod creates one from its
 * default instance when asked for a builder. It has no methods for adding errors, so the repeated
 * error list is filled only by merging parsed bytes or another message. The mergeFrom overrides
 * forward to the superclass and rethrow its checked parse exceptions without declaring them.
 */
package com.spotify.eventsender.gabo;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;



public final class PublishEventsResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public PublishEventsResponseBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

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
   public final GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
      return super.internalMergeFrom((GeneratedMessageLite) message);
   }

   @Override
   public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
      // super.mergeFrom can throw checked exceptions that this signature does not declare, so the
      // catch-all sends them unchanged through rethrow.
      try {
         return super.mergeFrom(input, registry);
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
   public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite registry) {
      try {
         return super.mergeFrom(data, offset, length, registry);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call sites, so a checked throwable passes the
      // compiler; the declared return value is never produced.
      throw (T) thrown;
   }
}
