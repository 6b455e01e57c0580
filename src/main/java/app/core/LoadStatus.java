package app.core;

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
   public static final Object lazyValue = CommonUtilsKt.createContinuation(2, ProviderFactory5.LOAD_STATUS_PROVIDER);

   LoadStatus() {
   }
}
