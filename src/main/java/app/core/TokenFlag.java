/*
 * Value pair of a token string and an enabled flag, exposed as a ThemeBinding. Equality compares
 * both fields. hashCode combines the token's hash with the Boolean hash 1231 or 1237, so it needs
 * a non-null token.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TokenFlag implements ThemeBinding {
   public final String token;
   public final boolean isEnabled;

   public TokenFlag(String token, boolean isEnabled) {
      this.token = token;
      this.isEnabled = isEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TokenFlag)) {
         return false;
      } else {
         TokenFlag that = (TokenFlag)other;
         if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
         } else {
            return this.isEnabled == that.isEnabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.token.hashCode() * 31 + (this.isEnabled ? 1231 : 1237);
   }
}
