package com.spotify.eventsender.gabo;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;

import com.google.protobuf.e;

import app.core.ProtoMessageOrBuilder;
import app.core.StatsEntry;
import app.core.CodedInput;
import app.core.ProtoResult;
import app.core.ExtensionRegistry;
import app.core.ProtoInput;

/**
 * Builder for EventEnvelope.EventFragment. Setters call copyOnWrite, then a static EventFragment
 * mutator on instance.
 */
public final class EventFragmentBuilder extends GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
   public EventFragmentBuilder(e defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public final MessageLite buildPartial() {
      return super.buildPartialMessage();
   }

   public final void setEntry(StatsEntry entry) {
      // Must run before the mutator below, which writes straight into instance.
      copyOnWrite();
      EventEnvelope.EventFragment.setEntry((EventEnvelope.EventFragment) instance, entry);
   }

   @Override
   public final Object clone() {
      return super.cloneBuilder();
   }

   public final void setName(String name) {
      copyOnWrite();
      EventEnvelope.EventFragment.setName((EventEnvelope.EventFragment) instance, name);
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
      // The cast is erased, so no check happens. The RuntimeException return type just lets
      // callers write throw rethrow(...).
      throw (T) thrown;
   }
}
