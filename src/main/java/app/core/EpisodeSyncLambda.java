/*
 * Restart lambda that re-runs the Track composable with the arguments captured at construction,
 * passing in whichever composer it is invoked with. Every replay sees the same tag, modifier,
 * start and end times and three content slots.
 */
package app.core;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EpisodeSyncLambda extends Lambda implements Function2 {
   public final int tag;
   public final Modifier modifier;
   public final long startTime;
   public final long endTime;
   public final ComposableLambda firstSlot;
   public final ComposableLambda secondSlot;
   public final ComposableLambda thirdSlot;
   public final int flags;

   public EpisodeSyncLambda(int tag, Modifier modifier, long startTime, long endTime, ComposableLambda firstSlot, ComposableLambda secondSlot, ComposableLambda thirdSlot, int flags) {
      super(2);
      this.tag = tag;
      this.modifier = modifier;
      this.startTime = startTime;
      this.endTime = endTime;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.thirdSlot = thirdSlot;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // The changed argument is read and ignored. The captured flags, with their lowest bit set,
      // go through updateChangedFlags to form the flags that Track receives.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ComposableLambda secondSlot = this.secondSlot;
      ComposableLambda thirdSlot = this.thirdSlot;
      ComposableLambda firstSlot = this.firstSlot;
      // Arguments follow Track's parameter order, so any change to that signature must be mirrored
      // here and in the constructor.
      EpisodeTrackKt.Track(this.tag, this.modifier, this.startTime, this.endTime, firstSlot, secondSlot, thirdSlot, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
