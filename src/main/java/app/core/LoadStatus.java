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
    * Built during enum initialisation, after all five constants exist.
    */
   public static final Object lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ProviderFactory5.LOAD_STATUS_PROVIDER);

   LoadStatus() {
   }
}
