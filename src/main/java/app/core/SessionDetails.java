/*
 * Value holder for one session id, with equality, hashing and toString all based on that id.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
   public final String sessionId;

   public SessionDetails(String sessionId) {
      this.sessionId = sessionId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if(this == other) {
         equal = true;
      } else if(other instanceof SessionDetails && Intrinsics.areEqual(this.sessionId, ((SessionDetails)other).sessionId)) {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // equals tolerates a null id, but hashCode needs a non-null one.
      return this.sessionId.hashCode();
   }

   @Override
   public final String toString() {
      // Produces text such as SessionDetails(sessionId=abc).
      return Strings2.appendAndClose(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
   }
}
