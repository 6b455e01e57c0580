/*
 * Counts internal errors per error type in memory and persists them as a protobuf map keyed by
 * each type's id. Persisted and live counts meet through mergeInto. readFrom adds a file's counts
 * onto the live map, and writeTo2 copies the live map before encoding it. Each entry holds two
 * longs: increment raises high, and setCounts overwrites low for types already present. Every
 * access to counts in this class happens under lock.
 */
package app.core;

import kotlin.collections.MapsKt;
import com.spotify.eventsender.internalerrors.proto.EventSenderInternalErrors;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class InternalErrorCounter implements PersistableState {
   public final LinkedHashMap counts;
   public final LinkedHashMap codesByName;
   public final Object lock;

   public InternalErrorCounter() {
      this.counts = new LinkedHashMap();
      this.lock = new Object();
      // codesByName maps each type's persisted id string back to its type, with a capacity of at
      // least 16.
      InternalErrorType[] entries = InternalErrorType.values();
      int capacity = MapsKt.mapCapacity(entries.length);
      var destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);

      for (InternalErrorType entry : entries) {
         destination.put(entry.id, entry);
      }

      this.codesByName = destination;
   }

   // Adds every count of snapshot onto the matching entry of tmp.
   public static void mergeInto(LinkedHashMap tmp, LinkedHashMap snapshot) {
      for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
         InternalErrorType key = (InternalErrorType) entry.getKey();
         LongPair value = (LongPair) entry.getValue();
         Object current = tmp.get(key);
         // A missing key gets a fresh LongPair before values are added, so the target never holds
         // the source's own pair objects. E.g. high 3 merged onto high 2 gives 5.
         if (current == null) {
            current = new LongPair();
            tmp.put(key, current);
         }

         LongPair tmpEntry = (LongPair) current;
         tmpEntry.high += value.high;
         tmpEntry.low += value.low;
      }
   }

   @Override
   public final void readFrom(FileInputStream input) throws IOException {
      // The whole stream is read and parsed first. Names that match no known type are skipped, so
      // they are dropped on load.
      EventSenderInternalErrors persisted = EventSenderInternalErrors.parseFrom(IoUtils.readFully(input));
      LinkedHashMap loaded = new LinkedHashMap();

      for (Map.Entry entry : (Set<Map.Entry>) persisted.getCountsMap().entrySet()) {
         String name = (String) entry.getKey();
         EventSenderInternalErrors.Counts stored = (EventSenderInternalErrors.Counts) entry.getValue();
         InternalErrorType code = (InternalErrorType) this.codesByName.get(name);
         if (code != null) {
            loaded.put(code, new LongPair(stored.getHigh(), stored.getLow()));
         }
      }

      // Loaded counts are added to the live ones, not substituted for them, so reading the same
      // file twice doubles them.
      synchronized (this.lock) {
         mergeInto(this.counts, loaded);
      }
   }

   @Override
   public final String getName() {
      return "ESInternalErrors";
   }

   @Override
   public final void writeTo2(FileOutputStream output) throws IOException {
      // The counts are copied into new LongPair objects under lock.
      LinkedHashMap snapshot = new LinkedHashMap();
      synchronized (this.lock) {
         mergeInto(snapshot, this.counts);
      }
      // With no counts, nothing is written and the output stream is left untouched.
      if (!snapshot.isEmpty()) {
         com.spotify.eventsender.internalerrors.proto.EventEnvelopeBuilder builder = EventSenderInternalErrors.newBuilder();

         for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
            InternalErrorType key = (InternalErrorType) entry.getKey();
            LongPair value = (LongPair) entry.getValue();
            com.spotify.eventsender.internalerrors.proto.EventFragmentBuilder counts = EventSenderInternalErrors.Counts.newBuilder();
            counts.setHigh(value.high);
            counts.setLow(value.low);
            // Entries are keyed by id, the same string readFrom looks up in codesByName.
            builder.putCounts(key.id, (EventSenderInternalErrors.Counts) counts.build());
         }

         ((EventSenderInternalErrors) builder.build()).writeTo(output);
      }
   }

   /**
    * Only high is raised here. low is changed only through setCounts, and a type's first increment
    * creates its pair.
    */
   public final void increment(InternalErrorType code) {
      synchronized (this.lock) {
         LinkedHashMap counts = this.counts;
         Object current = counts.get(code);
         if (current == null) {
            current = new LongPair();
            counts.put(code, current);
         }

         ((LongPair) current).high++;
      }
   }

   /**
    * Copies the entries of the passed map, not this counter's counts, into a new map while holding
    * the lock. The values are the same objects as in the argument.
    */
   public final LinkedHashMap snapshot(LinkedHashMap snapshot) {
      LinkedHashMap tmp;
      synchronized (this.lock) {
         tmp = new LinkedHashMap();

         for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
            tmp.put(entry.getKey(), entry.getValue());
         }
      }
      return tmp;
   }

   /**
    * Writes each given number into low of the matching pair. Types with no pair yet are ignored,
    * not added.
    */
   public final void setCounts(Map origin) {
      synchronized (this.lock) {
         for (Map.Entry entry : (Set<Map.Entry>) origin.entrySet()) {
            InternalErrorType key = (InternalErrorType) entry.getKey();
            long value = ((Number) entry.getValue()).longValue();
            LongPair pair = (LongPair) this.counts.get(key);
            if (pair != null) {
               pair.low = value;
            }
         }
      }
   }
}
