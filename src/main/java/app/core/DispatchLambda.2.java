/*
 * A single Function1 whose variant picks how an input node is written into the shared ValueHolder;
 * it returns true except in one case of the default branch.
 */
package app.core;

public final class DispatchLambda extends LambdaBase implements Function1 {
   public final int variant;
   public final ValueHolder holder;

   public DispatchLambda(ValueHolder holder, int variant) {
      super(1);
      this.variant = variant;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.variant) {
         case 0: {
            NodeHolder node = (NodeHolder) input;
            this.holder.value = node;
            return Boolean.TRUE;
         }
         case 1: {
            CandidateNode candidate = (CandidateNode) input;
            ValueHolder holder = this.holder;
            Object current = holder.value;
            // Only the first eligible candidate is kept: once holder.value is set, later
            // candidates are ignored, whether eligible or not.
            if (current == null && candidate.eligible) {
               holder.value = candidate;
            }
            return Boolean.TRUE;
         }
         default: {
            TraversableNode node = (TraversableNode) input;
            boolean keepGoing;
            // The node must be a NodeWrapper. When its wrapped node is attached it is stored and
            // false is returned; when it is detached the holder is left as it is and true is
            // returned.
            if (((NodeWrapper) node).wrapped.isAttached) {
               this.holder.value = node;
               keepGoing = false;
            } else {
               keepGoing = true;
            }
            return keepGoing;
         }
      }
   }
}
