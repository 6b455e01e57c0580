/*
 * Immutable key made of a name, a ReactionKind scope and a flag. Two keys are equal only when all
 * three fields match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigKey2 extends KeyBase {
  public final String name;
  public final ReactionKind scope;
  public final boolean enabled;

  public ConfigKey2(String name, ReactionKind scope, boolean enabled) {
    this.name = name;
    this.scope = scope;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ConfigKey2) {
      ConfigKey2 configKey2 = (ConfigKey2) obj;
      return Intrinsics.areEqual(this.name, configKey2.name)
          && this.scope == configKey2.scope
          && this.enabled == configKey2.enabled;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computes (31 * (31 * name + scope)) + flag, where 1231 and 1237 are what Boolean.hashCode
    // gives for true and false. A null name or scope throws here.
    return ((this.scope.hashCode()
                + (this.name.hashCode() * 31))
            * 31)
        + (this.enabled ? 1231 : 1237);
  }
}
