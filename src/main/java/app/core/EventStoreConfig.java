/*
 * Immutable settings for an event store, with a DEFAULT instance, value equality over all five
 * fields, a matching hash and a readable toString.
 */
package app.core;

public final class EventStoreConfig {
   public static final EventStoreConfig DEFAULT;
   public final long maxStorageSizeInBytes;
   public final int loadBatchSize;
   public final int criticalSectionEnterTimeoutMs;
   public final long eventCleanUpAge;
   public final int maxBlobByteSizePerRow;

   static {
      // 10485760 bytes is 10 MiB and 81920 bytes is 80 KiB per row. Loads go in batches of 200,
      // and the critical-section wait is 10000 ms, which is 10 seconds.
      DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
   }

   public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
      this.maxStorageSizeInBytes = maxStorageSizeInBytes;
      this.loadBatchSize = loadBatchSize;
      this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
      this.eventCleanUpAge = eventCleanUpAge;
      this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
   }

   @Override
   public final boolean equals(Object other) {
      // same is only ever true. The method returns true for the same reference or for an
      // EventStoreConfig with all fields equal, and false otherwise, including for null.
      boolean same = true;
      boolean result;
      if(other == this) {
         result = same;
      } else {
         if(other instanceof EventStoreConfig) {
            EventStoreConfig config = (EventStoreConfig)other;
            if(this.maxStorageSizeInBytes == config.maxStorageSizeInBytes && this.loadBatchSize == config.loadBatchSize && this.criticalSectionEnterTimeoutMs == config.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == config.eventCleanUpAge && this.maxBlobByteSizePerRow == config.maxBlobByteSizePerRow) {
               result = same;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long maxStorage = this.maxStorageSizeInBytes;
      int batchSize = this.loadBatchSize;
      int timeout = this.criticalSectionEnterTimeoutMs;
      long cleanUpAge = this.eventCleanUpAge;
      int maxBlob = this.maxBlobByteSizePerRow;
      // Each long is folded to an int by XOR of its high and low 32 bits. The fields are then
      // mixed in order by multiplying by 1000003 and XOR-ing in the next one, so equal configs
      // hash equally.
      return (((((int)(maxStorage ^ maxStorage >>> 32) ^ 1000003) * 1000003 ^ batchSize) * 1000003 ^ timeout) * 1000003 ^ (int)(cleanUpAge >>> 32 ^ cleanUpAge)) * 1000003 ^ maxBlob;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
      builder.append(this.maxStorageSizeInBytes);
      builder.append(", loadBatchSize=");
      builder.append(this.loadBatchSize);
      builder.append(", criticalSectionEnterTimeoutMs=");
      builder.append(this.criticalSectionEnterTimeoutMs);
      builder.append(", eventCleanUpAge=");
      builder.append(this.eventCleanUpAge);
      builder.append(", maxBlobByteSizePerRow=");
      // The last field and the closing brace go through Strings2.appendAndBuild, giving e.g.
      // EventStoreConfig{maxStorageSizeInBytes=10485760, ..., maxBlobByteSizePerRow=81920}.
      return Strings2.appendAndBuild(builder, this.maxBlobByteSizePerRow, "}");
   }
}
