/*
 * Value key made of a source ItemType and a start and end int, with equality over all three
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RangeKey2 {
   public final ItemType source;
   public final int start;
   public final int end;

   public RangeKey2(ItemType source, int start, int end) {
      super();
      this.source = source;
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RangeKey2)) {
         return false;
      } else if(!Intrinsics.areEqual(this.source, ((RangeKey2)other).source)) {
         return false;
      } else if(this.start != ((RangeKey2)other).start) {
         return false;
      } else {
         return this.end == ((RangeKey2)other).end;
      }
   }

   @Override
   public final int hashCode() {
      // With a source hash of h, start 2 and end 5, the result is (h*31 + 2)*31 + 5. The source
      // must be non-null here, although equals accepts null sources.
      return (this.source.hashCode() * 31 + this.start) * 31 + this.end;
   }
}
