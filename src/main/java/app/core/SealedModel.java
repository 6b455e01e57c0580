package app.core;

/**
 * Holds a shared companion and one continuation created at class load.
 */
public abstract class SealedModel {

   public static final ModelCompanion Companion = new ModelCompanion();
   public static final Object continuation = CommonUtilsKt.createContinuation(2, GlobalTimer.DEFAULT);
}
