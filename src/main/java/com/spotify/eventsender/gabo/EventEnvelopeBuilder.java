/*
 * Builds EventEnvelope messages in protobuf-lite style. Each setter first calls copyOnWrite, then
 * hands the builder's current instance to a static mutator on EventEnvelope, so a message already
 * returned by buildPartial is not changed by later edits. The remaining overrides pass straight
 * through to GeneratedMessageLite.Builder. The parsing entry points among them drop the checked
 * exceptions that the superclass declares.
 */
package com.spotify.eventsender.gabo;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


import java.util.ArrayList;

import app.core.EnvelopeValue;

public final class EventEnvelopeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public EventEnvelopeBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public final GeneratedMessageLite buildPartial() {
      return super.buildPartial();
   }

   public final void addFragments(ArrayList list) {
      // This must run before the mutation; otherwise the change could land in a message that
      // buildPartial has already handed out.
      copyOnWrite();
      // The cast assumes the builder was constructed from an EventEnvelope default instance; any
      // other message type fails here with a ClassCastException.
      EventEnvelope.addFragments((EventEnvelope) instance, list);
   }

   @Override
   public final GeneratedMessageLite.Builder clone() {
      return super.clone();
   }

   public final void setName(String name) {
      copyOnWrite();
      EventEnvelope.setName((EventEnvelope) instance, name);
   }

   public final void setValue(EnvelopeValue value) {
      copyOnWrite();
      EventEnvelope.setValue((EventEnvelope) instance, value);
   }

   public final void setNumber(long number) {
      copyOnWrite();
      EventEnvelope.setNumber((EventEnvelope) instance, number);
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
      // super.mergeFrom declares checked exceptions such as IOException, and this override
      // declares none, so every throwable is caught and passed to rethrow unchanged.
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
      // At each call site T is inferred as RuntimeException, so the compiler accepts a checked
      // throwable; the cast is erased and the original object is thrown as is. The
      // RuntimeException return type is never produced; it lets callers write throw rethrow(...)
      // so the branch visibly ends.
      throw (T) thrown;
   }
}
