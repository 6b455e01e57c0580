/*
 * Value record of a name, a start, an end and a StatsState type.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StateCountRecord {
   public final String name;
   public final long start;
   public final long end;
   public final StatsState type;

   public StateCountRecord(String name, long start, long end, StatsState type) {
      this.name = name;
      this.start = start;
      this.end = end;
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Runtime classes are compared, so only another StateCountRecord can be equal; null
         // yields a null class and returns false.
         if (!StateCountRecord.class.equals(otherClass)) {
            return false;
         } else {
            StateCountRecord record = (StateCountRecord)other;
            // type is compared by identity, and name through a null-tolerant comparison.
            if (this.type != record.type) {
               return false;
            } else if (!Intrinsics.areEqual(this.name, record.name)) {
               return false;
            } else if (this.start != record.start) {
               return false;
            } else {
               return this.end == record.end;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // The int casts keep only the low 32 bits of start and end. Name hash 1, start 2, end 3 and
      // type hash 4 give ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
      return ((this.name.hashCode() * 31 + (int)this.start) * 31 + (int)this.end) * 31 + this.type.hashCode();
   }
}
