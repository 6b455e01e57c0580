/*
 * Immutable key built from a list, two flags and a condition check, with equality over those four
 * fields; isSatisfied returns the stored config.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey13 implements ConditionProvider {
   public final ImmutableList source;
   public final boolean debug;
   public final boolean strict;
   public final ConditionCheck config;
   public final Integer limit;

   public CacheKey13(ImmutableList source, boolean debug, boolean strict, ConditionCheck config) {
      this.source = source;
      this.debug = debug;
      this.strict = strict;
      this.config = config;
      // limit is always null and takes no part in equals or hashCode.
      this.limit = null;
   }

   @Override
   public final BooleanCheck isSatisfied() {
      return this.config;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(other instanceof CacheKey13) {
            CacheKey13 key = (CacheKey13)other;
            if(!Intrinsics.areEqual(this.source, key.source) || this.debug != key.debug || this.strict != key.strict || !Intrinsics.areEqual(this.config, key.config)) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. A null config adds
      // 0, but source must not be null.
      return ((this.source.hashCode() * 31 + (this.debug?1231:1237)) * 31 + (this.strict?1231:1237)) * 31 + (this.config == null?0:this.config.hashCode());
   }
}
