/*
 * Immutable key made of a name, a ReactionKind and two booleans, with value equality over all four
 * fields so that equal keys meet in hash-based lookups.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigKey3 implements Keyed {
   public final String name;
   public final ReactionKind mode;
   public final boolean enabled;
   public final boolean visible;

   public ConfigKey3(String name, ReactionKind mode, boolean enabled, boolean visible) {
      this.name = name;
      this.mode = mode;
      this.enabled = enabled;
      this.visible = visible;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ConfigKey3)) {
            return false;
         } else {
            ConfigKey3 key = (ConfigKey3)other;
            if (!Intrinsics.areEqual(this.name, key.name) || this.mode != key.mode || this.enabled != key.enabled || this.visible != key.visible) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // hashCode dereferences name and mode, so both must be non-null even though equals accepts a
      // null name. Each boolean adds 1231 or 1237, as Boolean.hashCode does, and each step
      // multiplies by 31.
      int hash = this.name.hashCode() * 31;
      int withMode = (this.mode.hashCode() + hash) * 31;
      int withEnabled = ((this.enabled ? 1231 : 1237) + withMode) * 31;
      return (this.visible ? 1231 : 1237) + withEnabled;
   }
}
