/*
 * Holds a shared companion and a lazily created value. PUBLICATION mode keeps the first of any
 * concurrently computed results.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class SealedModel {

   public static final ModelCompanion Companion = new ModelCompanion();
   public static final Object continuation = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GlobalTimer.DEFAULT);
}
