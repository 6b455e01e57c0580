/*
 * Shared do-nothing handle: dispose has no effect, getParent returns null, and childCancelled
 * returns false for every cause.
 */
package app.core;

public final class NonDisposableHandle implements ReleasableHandle, ChildLink {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }

   @Override
   public final void dispose() {
   }

   @Override
   public final ParentJob getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}
