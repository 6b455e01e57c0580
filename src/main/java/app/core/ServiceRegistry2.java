/*
 * Runs a one-time service lookup during class initialization, turning any failure while obtaining
 * the iterator into a ServiceConfigurationError.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry2 {
   public static final int SERVICE_COUNT = 0;

   static {
      Iterator iterator;
      try {
         // The source array is empty, so the sequence below yields no services.
         iterator = Arrays.asList(new Marker34[0]).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      // The collected services are not kept.
      Marker34[] services = (Marker34[])((Collection)kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(iterator))).toArray(new Marker34[0]);
   }
}
