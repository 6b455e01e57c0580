/*
 * Value naming a backend, an optional payload and a priority. It has content-based equality and a
 * readable string form.
 */
package app.core;

import android.util.Base64;
import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {
   public final String backendName;
   public final byte[] payload;
   public final Priority priority;

   public TransportContext(String backendName, byte[] payload, Priority priority) {
      this.backendName = backendName;
      this.payload = payload;
      this.priority = priority;
   }

   /**
    * Returns a copy that shares the same payload array and changes only the priority. A null
    * backend name or priority throws NullPointerException.
    */
   public final TransportContext withPriority(Priority newPriority) {
      String backendName = this.backendName;
      if(backendName == null) {
         throw new NullPointerException("Null backendName");
      } else if(newPriority == null) {
         throw new NullPointerException("Null priority");
      } else {
         return new TransportContext(backendName, this.payload, newPriority);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }

      boolean result = false;
      if(other instanceof TransportContext) {
         TransportContext context = (TransportContext)other;
         if(this.backendName.equals(context.backendName)) {
            // Arrays.equals compares contents, so separate but identical payload arrays are equal,
            // and two null payloads match.
            if(Arrays.equals(this.payload, context.payload)) {
               if(this.priority.equals(context.priority)) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.payload)) * 1000003 ^ this.priority.hashCode();
   }

   @Override
   public final String toString() {
      byte[] payload = this.payload;
      String encoded;
      if(payload == null) {
         encoded = "";
      } else {
         // Flag 2 is Base64.NO_WRAP, so the encoding has no line breaks. A null payload prints as
         // empty.
         encoded = Base64.encodeToString(payload, 2);
      }

      return "TransportContext(" + this.backendName + ", " + this.priority + ", " + encoded + ")";
   }
}
