/*
 * Zero-argument callback whose behavior depends on which constructor ran. Built with an
 * EpisodeHost (kind 0), it passes flag to setEnabled and returns Unit. Built with a
 * StateFlowHolder (kind 1), it returns the holder's value as a float when flag is true, otherwise
 * 0.5.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueLambda extends Lambda implements Function0 {
   public final int kind;
   public final boolean flag;
   public final Object source;

   public LazyValueLambda(EpisodeHost host, boolean flag) {
      super(0);
      this.kind = 0;
      this.source = host;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((EpisodeHost)this.source).setEnabled(this.flag);
         return Unit.INSTANCE;
      default:
         return this.flag ? ((Number)((StateFlowHolder)this.source).getValue()).floatValue() : 0.5F;
      }
   }

   public LazyValueLambda(StateFlowHolder holder, boolean flag) {
      super(0);
      this.kind = 1;
      this.flag = flag;
      this.source = holder;
   }
}
