/*
 * Enum of five load states with a companion object and a lazily built enum serializer.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum LoadStatus {
   UNKNOWN,
   PENDING,
   PROCESSING,
   SUCCESS,
   FAILED;

   public static final LoadStatusCompanion Companion = new LoadStatusCompanion();
   /**
    * PUBLICATION mode lets concurrent first reads each run the initializer, but every reader then
    * sees the single value stored first.
    */
   public static final Object lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer<>("com.spotify.s4c_kmp.episodelist.domain.IngestionStatus", values()));

   LoadStatus() {
   }
}
