/*
 * Builds EventEnvelope.EventFragment messages, which carry a name and a ByteString entry. Each
 * setter calls copyOnWrite before handing the builder's instance to a static mutator on
 * EventFragment, so a message already returned by buildPartial stays unchanged. The other
 * overrides pass through to GeneratedMessageLite.Builder, with the mergeFrom variants throwing
 * checked parse exceptions undeclared.
 */
package com.spotify.eventsender.gabo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;



public final class EventFragmentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EventFragmentBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public final GeneratedMessageLite buildPartial() {
      return super.buildPartial();
   }

   public final void setEntry(ByteString entry) {
      // This copies the instance if it has been built, and must precede the mutation on the next
      // line.
      copyOnWrite();
      // The cast only succeeds when the builder was constructed from an EventFragment default
      // instance.
      EventEnvelope.EventFragment.setEntry((EventEnvelope.EventFragment) instance, entry);
   }

   @Override
   public final GeneratedMessageLite.Builder clone() {
      return super.clone();
   }

   public final void setName(String name) {
      copyOnWrite();
      EventEnvelope.EventFragment.setName((EventEnvelope.EventFragment) instance, name);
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
      try {
         // Checked exceptions from the superclass call, such as IOException, reach the caller
         // undeclared and unwrapped through rethrow.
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
      // The unchecked cast to T is erased, so the same throwable object is thrown; nothing is ever
      // returned.
      throw (T) thrown;
   }
}
