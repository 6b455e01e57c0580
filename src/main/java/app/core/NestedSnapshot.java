/*
 * Snapshot that adds a read observer on top of a parent and forwards state, activity, node id,
 * flushing and events to that parent, or to ClockSource.root when there is none. Its read observer
 * merges the given observer with the parent's or the root's. It has no write observer, and its
 * await and join operations throw as unsupported.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

public final class NestedSnapshot extends Snapshot {
   public final Snapshot parent;
   /**
    * Passed to wrapWith when observers are merged. In withContext it decides whether a new
    * snapshot is wrapped around the delegate or the merged observer goes straight to the delegate.
    */
   public final boolean detached;
   public final boolean propagateCancel;
   public Function1 context;
   public final long creationTime;

   public NestedSnapshot(Snapshot parent, Function1 readObserver, boolean detached, boolean propagateCancel) {
      ScreenState defaultClock = ClockSource.defaultClock;
      super(0L, SnapshotType.EMPTY);
      this.parent = parent;
      this.detached = detached;
      this.propagateCancel = propagateCancel;
      Function1 parentObserver;
      if (parent == null || (parentObserver = parent.getReadObserver()) == null) {
         parentObserver = ClockSource.root.readObserver;
      }

      // Merged once here; getReadObserver returns this value until withContext-style callers
      // replace it.
      this.context = ClockSource.wrapWith(readObserver, parentObserver, detached);
      // Each instance draws a fresh id at construction.
      this.creationTime = SnapshotIdHolder.nextSnapshotId();
   }

   @Override
   public final void cancel() {
      // Marks only this snapshot closed; the parent is also cancelled when propagateCancel is set.
      this.closed = true;
      if (this.propagateCancel) {
         Snapshot parent = this.parent;
         if (parent != null) {
            parent.cancel();
         }
      }
   }

   @Override
   public final SnapshotType getState() {
      return this.delegate().getState();
   }

   @Override
   public final Function1 getReadObserver() {
      return this.context;
   }

   @Override
   public final boolean isActive() {
      return this.delegate().isActive();
   }

   @Override
   public final long getNodeId() {
      return this.delegate().getNodeId();
   }

   @Override
   public final Function1 getWriteObserver() {
      return null;
   }

   @Override
   public final void failAwait() {
      ResultKt.throwUnsupported();
      throw null;
   }

   @Override
   public final void failJoin() {
      ResultKt.throwUnsupported();
      throw null;
   }

   @Override
   public final void flushPending() {
      this.delegate().flushPending();
   }

   @Override
   public final void forwardEvent(PrototypeStore source) {
      this.delegate().forwardEvent(source);
   }

   @Override
   public final Snapshot withContext(Function1 observer) {
      Function1 merged = ClockSource.wrapWith(observer, this.context, true);
      if (!this.detached) {
         // Not detached: ask the delegate for a snapshot with no extra observer, then wrap it in a
         // new snapshot that carries the merged observer.
         return ClockSource.create(this.delegate().withContext(null), merged, true);
      }
      return this.delegate().withContext(merged);
   }

   public final Snapshot delegate() {
      Snapshot parent = this.parent;
      return parent == null ? ClockSource.root : parent;
   }
}
