/*
 * Animates a vector along keyframes over a fixed duration in milliseconds. timeline holds the
 * keyframe times in ascending order, and lookup maps a time to a SegmentEntry with values and an
 * optional easing. getValueFromNanos returns a keyframe or endpoint vector when one matches
 * exactly. Otherwise it evaluates spline segments when spline is not the SegmentDefaults.SPLINE
 * default, and interpolates linearly between the two surrounding keyframes with eased progress
 * when it is. getVelocityFromNanos reads the spline the same way, or else differences two values
 * one millisecond apart. prepareSplines fills buffers that later calls reuse and overwrite, so an
 * instance carries mutable state between calls.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentInterpolator implements Cache {

   /**
    * Duration in milliseconds; getDurationNanos multiplies it by 1,000,000.
    */
   public final int duration;
   public final ServiceDispatcher defaultEasing;
   public final SparseLookup lookup;
   /**
    * Keyframe times in milliseconds. findSegment binary-searches this list, so it must be sorted
    * ascending.
    */
   public final IntList timeline;
   public int[] indices;
   public float[] times;
   /**
    * Identity comparison with SegmentDefaults.SPLINE decides between the spline and linear paths.
    */
   public Dispatcher4 spline;
   /**
    * valuesOut receives positions and valuesScratch receives velocities, so the two computations
    * do not overwrite each other's buffer.
    */
   public float[] valuesOut;
   public float[] valuesScratch;
   /**
    * Copies made on the first prepareSplines call and reused as output vectors: cachedFrom for
    * values, cachedTo for velocities. Callers get the same object back each time.
    */
   public FloatVector cachedFrom;
   public FloatVector cachedTo;
   /**
    * The input vectors from the last spline rebuild, compared with areEqual to skip rebuilding.
    */
   public FloatVector lastFrom;
   public FloatVector lastTo;

   public SegmentInterpolator(IntList timeline, SparseLookup lookup, int duration, ServiceDispatcher defaultEasing) {
      super();
      this.timeline = timeline;
      this.lookup = lookup;
      this.duration = duration;
      this.defaultEasing = defaultEasing;
      this.indices = SegmentDefaults.INDICES;
      float[] emptyTimes = SegmentDefaults.TIMES;
      this.times = emptyTimes;
      this.valuesOut = emptyTimes;
      this.valuesScratch = emptyTimes;
      this.spline = SegmentDefaults.SPLINE;
   }

   /** Binary search for the keyframe segment that contains the given time. */
   public final int findSegment(int time) {
      IntList timeline = this.timeline;
      int low = 0;
      int high = timeline.size;
      timeline.getClass();
      // An empty timeline fails here with an index-out-of-bounds error.
      if (high <= 0 || high > timeline.size) {
         AppHelpers.throwIndexOutOfBounds("");
         throw null;
      } else {
         int upper = high - 1;
         int lower = low;

         int result;
         while (true) {
            if (lower > upper) {
               // A miss yields -(insertion point + 1).
               result = - (lower + 1);
               break;
            }

            // The unsigned shift halves the sum without the sign problem that overflow would
            // cause.
            int mid = lower + upper >>> 1;
            int midValue = timeline.elements[mid];
            if (midValue < time) {
               lower = mid + 1;
            } else if (midValue > time) {
               upper = mid - 1;
            } else {
               result = mid;
               break;
            }
         }

         // Converts a miss to the index of the keyframe before time. For timeline [0, 300, 1000]
         // and time 500, the search ends with lower 2, result -3, which becomes 1, the segment
         // starting at 300. A time before the first keyframe gives -1, which is left unchanged.
         if (result < -1) {
            result = - (result + 2);
         }

         return result;
      }
   }

   @Override
   public boolean isInfinite() {
      return false;
   }

   /**
    * Returns either the eased fraction of the segment (rawProgress) or the eased time in seconds.
    * For segment 300 to 1000 and time 650, the span is 700 and the fraction is 0.5. A linear
    * easing keeps 0.5, giving 0.5 * 700 + 300 = 650 ms, returned as 0.65.
    */
   public final float segmentProgress(final int segmentIndex, final int time, final boolean rawProgress) {
      float result;
      // At or past the last keyframe no easing applies, and the raw time is only converted to
      // seconds.
      if (segmentIndex >= this.timeline.size - 1) {
         result = (float)time;
      } else {
         final int segStart = this.timeline.get(segmentIndex);
         final int segEnd = this.timeline.get(segmentIndex + 1);
         // At a segment start the start time is returned without consulting the easing.
         if (time == segStart) {
            result = (float)segStart;
         }
         else {
            final int span = segEnd - segStart;
            // The easing is looked up by the segment's start time. A missing entry, or an entry
            // without easing, falls back to defaultEasing.
            final SegmentEntry entry = (SegmentEntry)this.lookup.get(segStart);
            FloatTransform easing;
            if (entry != null) {
               easing = entry.easing;
               if (easing == null) {
                  easing = this.defaultEasing;
               }
            } else {
               easing = this.defaultEasing;
            }
            float spanF = (float)span;
            float mappedProgress = easing.transform((time - segStart) / spanF);
            if (rawProgress) {
               return mappedProgress;
            }
            result = spanF * mappedProgress + segStart;
         }
      }
      return result / 1000L;
   }

   public final void prepareSplines(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
      boolean needsSpline = this.spline != SegmentDefaults.SPLINE;

      FloatVector from = this.cachedFrom;
      SparseLookup lookup = this.lookup;
      IntList timeline = this.timeline;
      // Runs only until cachedFrom is set. It converts keyframe times to seconds (300 becomes 0.3)
      // and fills indices with zeros.
      if (from == null) {
         this.cachedFrom = initialValue.copy();
         this.cachedTo = initialVelocity.copy();
         int segCount = timeline.size;
         float[] segTimes = new float[segCount];

         for (int i = 0; i < segCount; ++i) {
            segTimes[i] = (float) timeline.get(i) / 1000L;
         }

         this.times = segTimes;
         int indexCount = timeline.size;
         int[] segIndices = new int[indexCount];

         for (int i = 0; i < indexCount; ++i) {
            SegmentEntry entry = (SegmentEntry) lookup.get(timeline.get(i));
            segIndices[i] = 0;
         }

         this.indices = segIndices;
      }

      // At this point needsSpline equals spline != SPLINE, so the method returns when spline is
      // the default. It also returns when both inputs equal the previous call's. Points are
      // rebuilt only when spline is already non-default and an input has changed.
      if (!needsSpline || this.spline != SegmentDefaults.SPLINE
            && Intrinsics.areEqual(this.lastFrom, initialValue)
            && Intrinsics.areEqual(this.lastTo, targetValue)) {
         return;
      }

      this.lastFrom = initialValue;
      this.lastTo = targetValue;
      // The size is rounded up to an even number because spline evaluation writes values as x,y
      // pairs; 3 components give padding 1 and size 4.
      int padding = initialValue.getSize() % 2;
      int size = initialValue.getSize() + padding;
      this.valuesOut = new float[size];
      this.valuesScratch = new float[size];
      int segCount = timeline.size;
      float[][] points = new float[segCount][];

      for (int i = 0; i < segCount; ++i) {
         int segTime = timeline.get(i);
         SegmentEntry entry = (SegmentEntry) lookup.get(segTime);
         float[] point;
         // The first keyframe without an entry takes initialValue and the keyframe at duration
         // without an entry takes targetValue; every other keyframe takes its entry's values.
         if (segTime == 0 && entry == null) {
            point = new float[size];

            for (int j = 0; j < size; ++j) {
               point[j] = initialValue.getFloat(j);
            }
         } else if (segTime == this.duration && entry == null) {
            point = new float[size];

            for (int j = 0; j < size; ++j) {
               point[j] = targetValue.getFloat(j);
            }
         } else {
            point = new float[size];

            for (int j = 0; j < size; ++j) {
               point[j] = entry.values.getFloat(j);
            }
         }

         points[i] = point;
      }

      this.spline = new Dispatcher4(this.indices, this.times, points);
   }

   @Override
   public long getDurationNanos(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
      // Milliseconds to nanoseconds: 500 ms becomes 500,000,000 ns.
      return getDuration() * 1000000L;
   }

   @Override
   public FloatVector getVelocityFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
      // The play time is converted to milliseconds and clamped to [0, duration]; 1.2 s with a 1000
      // ms duration gives 1000.
      long playTimeMs = playTimeNanos / 1000000L;
      int[] defaultIndices = SegmentDefaults.INDICES;
      int i = 0;
      long time = playTimeMs - 0;
      long clamped = this.duration;
      if (time < 0L) {
         time = 0L;
      }
      if (time <= clamped) {
         clamped = time;
      }
      if (clamped < 0L) {
         return initialVelocity;
      }

      this.prepareSplines(initialValue, targetValue, initialVelocity);
      FloatVector result = this.cachedTo;
      if (this.spline != SegmentDefaults.SPLINE) {
         int timeMillis = (int) clamped;
         float progress = this.segmentProgress(this.findSegment(timeMillis), timeMillis, false);
         float[] values = this.valuesScratch;
         SplineSegment[][] segments = (SplineSegment[][]) this.spline.target;
         // The progress is clamped between the first segment's start and the last segment's end,
         // and the clamped value is kept in endTime.
         float startTime = segments[0][0].startTime;
         float endTime = segments[segments.length - 1][0].endTime;
         if (progress < startTime) {
            progress = startTime;
         }
         if (!(progress > endTime)) {
            endTime = progress;
         }
         int columns = values.length;
         int rows = segments.length;
         boolean found = false;

         // Rows are scanned until one contains a segment ending at or after the time, and each
         // such segment writes an x,y pair. For linear segments baseX and baseY are written as is,
         // the same slopes that the extrapolation in getValueFromNanos multiplies by its offset.
         for (int row = 0; row < rows; ++row) {
            int j = 0;
            int segIdx = 0;
            while (j < columns - 1) {
               SplineSegment seg = segments[row][segIdx];
               if (endTime <= seg.endTime) {
                  if (seg.isLinear) {
                     values[j] = seg.baseX;
                     values[j + 1] = seg.baseY;
                  } else {
                     seg.update(endTime);
                     values[j] = seg.getX();
                     values[j + 1] = seg.getY();
                  }
                  found = true;
               }
               j += 2;
               segIdx++;
            }

            if (found) {
               break;
            }
         }

         int count = values.length;

         for (; i < count; ++i) {
            result.setFloat(i, values[i]);
         }

         return result;
      }

      // Without a spline, velocity is the value change over the last millisecond times 1000, so
      // 0.40 at 499 ms and 0.41 at 500 ms gives 10 per second. The copy is needed because
      // getValueFromNanos can return the shared cachedFrom buffer, which the second call
      // overwrites.
      FloatVector previous = this.getValueFromNanos((clamped - 1L) * 1000000L, initialValue, targetValue, initialVelocity).copy();
      FloatVector current = this.getValueFromNanos(clamped * 1000000L, initialValue, targetValue, initialVelocity);
      int size = previous.getSize();

      for (; i < size; ++i) {
         result.setFloat(i, (current.getFloat(i) - previous.getFloat(i)) * 1000.0F);
      }

      return result;
   }

   @Override
   public FloatVector getEndVelocity(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
      // The end velocity is evaluated at exactly the duration.
      return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }

   @Override
   public FloatVector getValueFromNanos(long playTimeNanos, FloatVector initialValue,
                                        FloatVector targetValue, FloatVector initialVelocity) {
      FloatVector fromVector = initialValue;
      FloatVector toVector = targetValue;
      final long playTimeMs = playTimeNanos / 1000000L;
      int[] defaultIndices = SegmentDefaults.INDICES;
      long time = playTimeMs - 0;
      final int duration = this.duration;
      long clampTo = duration;
      if (time < 0L) {
         time = 0L;
      }
      // The time is clamped to [0, duration] in milliseconds before any lookup.
      final int timeMillis = (int) (time <= clampTo ? time : clampTo);

      // An exact keyframe hit returns that entry's own vector, not a copy, and the checks below
      // return the input vectors themselves.
      final SegmentEntry entry = (SegmentEntry)this.lookup.get(timeMillis);
      if (entry != null) {
         return entry.values;
      }
      if (timeMillis >= duration) {
         return targetValue;
      }
      if (timeMillis <= 0) {
         return initialValue;
      }

      this.prepareSplines(initialValue, targetValue, initialVelocity);
      // Both the spline path and the linear path write into cachedFrom, which is then returned.
      FloatVector resultVec = this.cachedFrom;
      if (this.spline != SegmentDefaults.SPLINE) {
         float progress = this.segmentProgress(this.findSegment(timeMillis), timeMillis, false);
         float[] values = this.valuesOut;
         SplineSegment[][] segments = (SplineSegment[][]) this.spline.target;
         int row = segments.length - 1;
         float startTime = segments[0][0].startTime;
         float endTime = segments[row][0].endTime;
         int columns = values.length;
         // Within range, each segment ending at or after progress writes an x,y pair. Linear
         // segments interpolate their endpoints by (progress - startTime) * scale; curved segments
         // are updated and then projected along their slopes.
         if (!(progress < startTime) && !(progress > endTime)) {
            int rows = segments.length;
            boolean found = false;

            for (int r = 0; r < rows; ++r) {
               int j = 0;
               int segIdx = 0;
               while (j < columns - 1) {
                  SplineSegment seg = segments[r][segIdx];
                  if (progress <= seg.endTime) {
                     if (seg.isLinear) {
                        values[j] = Strings2.interpolate(seg.xFrom, seg.xTo, (progress - seg.startTime)
                           * seg.scale, seg.xTo);
                        values[j + 1] = Strings2.interpolate(seg.yFrom, seg.yTo, (progress - seg.startTime)
                           * seg.scale, seg.yTo);
                     } else {
                        seg.update(progress);
                        values[j] = seg.slopeX * seg.dx + seg.baseX;
                        values[j + 1] = seg.slopeY * seg.dy + seg.baseY;
                     }
                     found = true;
                  }
                  j += 2;
                  segIdx++;
               }

               if (found) {
                  break;
               }
            }
         } else {
            // Outside the spline's time range: extrapolate linearly from the nearest end.
            if (progress > endTime) {
               // Past the end the last row is evaluated at endTime; before the start row 0 is
               // evaluated at startTime. offset is negative in the second case.
               startTime = endTime;
            } else {
               row = 0;
            }
            float offset = progress - startTime;
            int j = 0;
            int segIdx = 0;
            while (j < columns - 1) {
               SplineSegment seg = segments[row][segIdx];
               boolean linear = seg.isLinear;
               float baseY = seg.baseY;
               float baseX = seg.baseX;
               if (linear) {
                  values[j] = offset * baseX + Strings2.interpolate(seg.xFrom, seg.xTo, (startTime - seg.startTime)
                     * seg.scale, seg.xTo);
                  values[j + 1] = offset * baseY + Strings2.interpolate(seg.yFrom, seg.yTo, (startTime - seg.startTime)
                     * seg.scale, seg.yTo);
               } else {
                  seg.update(startTime);
                  float valueX = seg.slopeX * seg.dx + baseX;
                  values[j] = seg.getX() * offset + valueX;
                  float valueY = seg.slopeY * seg.dy + baseY;
                  values[j + 1] = seg.getY() * offset + valueY;
               }
               j += 2;
               segIdx++;
            }
         }

         int count = values.length;

         for (int i = 0; i < count; ++i) {
            resultVec.setFloat(i, values[i]);
         }
      } else {
         // This is the linear path. The eased fraction blends keyframe startIdx with the next one,
         // and initialValue or targetValue stand in where an entry has no values. From 0 to 10 at
         // fraction 0.25, the result is 10 * 0.25 + 0.75 * 0 = 2.5.
         int startIdx = this.findSegment(timeMillis);
         float progress = this.segmentProgress(startIdx, timeMillis, true);
         IntList segList = this.timeline;

         SegmentEntry startEntry = (SegmentEntry)this.lookup.get(segList.get(startIdx));
         if (startEntry != null && startEntry.values != null) {
            fromVector = startEntry.values;
         }

         // startEntry is reused to hold the keyframe that ends the segment.
         startEntry = (SegmentEntry)this.lookup.get(segList.get(startIdx + 1));
         if (startEntry != null && startEntry.values != null) {
            toVector = startEntry.values;
         }

         int i = 0;

         for (int vecSize = resultVec.getSize(); i < vecSize; ++i) {
            float fromF = fromVector.getFloat(i);
            resultVec.setFloat(i, toVector.getFloat(i) * progress + (1 - progress) * fromF);
         }
      }

      return resultVec;
   }

   @Override
   public int getRepeatCount() {
      return 0;
   }

   @Override
   public int getDuration() {
      return this.duration;
   }
}
