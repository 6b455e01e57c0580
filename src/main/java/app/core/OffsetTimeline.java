/*
 * Wraps another Sample and shifts its time axis by offset. Times passed in have offset subtracted
 * and times returned have it added, while counts pass straight through. On release, mode 0 clears
 * the object and adds it to the available list of the BufferQueue reached through its CacheHelper
 * owner, and mode 1 hands it to a BufferRecycler.
 */
package app.core;

import java.util.List;

public final class OffsetTimeline extends OutputBufferBase implements Sample {
   public Sample delegate;
   public long offset;
   public final int mode;
   public Object owner;

   public OffsetTimeline() {
      super();
      this.mode = 0;
   }

   @Override
   public final int getNextIndex(long time) {
      Sample sample = this.delegate;
      // getClass acts as a null check, so the call throws NullPointerException when no delegate is
      // set, e.g. after clear.
      sample.getClass();
      // With an offset of 1000, a query at 1500 asks the delegate about 500.
      return sample.getNextIndex(time - this.offset);
   }

   @Override
   public final long getTime(int index) {
      Sample sample = this.delegate;
      sample.getClass();
      // Turns the delegate's time back to this timeline: delegate time 500 with offset 1000 gives
      // 1500.
      return sample.getTime(index) + this.offset;
   }

   @Override
   public final void clear() {
      // Resets the inherited flags, time and skip marker and drops the delegate, but keeps offset
      // and owner.
      this.flags = 0;
      this.timeUs = 0L;
      this.skipped = false;
      this.delegate = null;
   }

   @Override
   public final List getItems(long time) {
      Sample sample = this.delegate;
      sample.getClass();
      return sample.getItems(time - this.offset);
   }

   @Override
   public final int getCount() {
      Sample sample = this.delegate;
      sample.getClass();
      return sample.getCount();
   }

   @Override
   public final void release() {
      switch(this.mode) {
      case 0:
         CacheHelper helper = (CacheHelper)this.owner;
         helper.getClass();
         BufferQueue queue = (BufferQueue)helper.target;
         queue.getClass();
         // Cleared before it is queued, so a reused instance starts without a delegate.
         this.clear();
         queue.available.add(this);
         return;
      default:
         ((BufferRecycler)this.owner).recycle(this);
      }
   }

   public OffsetTimeline(BufferRecycler recycler) {
      super();
      this.mode = 1;
      this.owner = recycler;
   }
}
