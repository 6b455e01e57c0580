/*
 * Versioned state record that holds a payload together with generation and version counters.
 */
package app.core;

public final class VersionedPrototype extends Prototype {
   public int generation;
   public PayloadHolder payload;
   public int version;

   public VersionedPrototype(long snapshotId, PayloadHolder payload) {
      super(snapshotId);
      this.payload = payload;
   }

   @Override
   public final void assign(Prototype value) {
      // Copies all three fields from the other record under FlowUtils.LOCK; the argument must be a
      // VersionedPrototype, or the cast throws.
      synchronized (FlowUtils.LOCK) {
         this.payload = ((VersionedPrototype) value).payload;
         this.generation = ((VersionedPrototype) value).generation;
         this.version = ((VersionedPrototype) value).version;
      }
   }

   @Override
   public final Prototype createInstance() {
      // Creates the copy at the current snapshot's node id.
      return this.copyAt(ClockSource.getCurrent().getNodeId());
   }

   @Override
   public final Prototype copyAt(long snapshotId) {
      // The new record keeps only the payload, so its generation and version start at 0.
      return new VersionedPrototype(snapshotId, this.payload);
   }
}
