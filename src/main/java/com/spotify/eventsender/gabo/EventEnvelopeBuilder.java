package com.spotify.eventsender.gabo;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;

import com.google.protobuf.e;

import java.util.ArrayList;

import app.core.ProtoMessageOrBuilder;
import app.core.EnvelopeValue;
import app.core.CodedInput;
import app.core.ProtoResult;
import app.core.ExtensionRegistry;
import app.core.ProtoInput;

/**
 * Builder for EventEnvelope messages. Every setter calls copyOnWrite, then hands instance to a
 * static EventEnvelope mutator.
 */
public final class EventEnvelopeBuilder extends GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
   public EventEnvelopeBuilder(e defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public final MessageLite buildPartial() {
      return super.buildPartialMessage();
   }

   public final void addFragments(ArrayList list) {
      // Must run before the EventEnvelope call below, which writes straight into instance.
      copyOnWrite();
      EventEnvelope.addFragments((EventEnvelope) instance, list);
   }

   @Override
   public final Object clone() {
      return super.cloneBuilder();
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
         // Throwable is caught only to pass it on unchanged, so checked exceptions from the base
         // class reach callers unwrapped.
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
      // The cast to T is erased at runtime, so nothing is checked. The RuntimeException return
      // type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
