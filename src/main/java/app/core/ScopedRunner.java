/*
 * Wraps one of two composable calls on the same three captured values, chosen by the class id. An
 * id of 0 calls AtomicReferenceHelper.ScreenHeader, and any other value calls
 * UiUtils4.SettingsSection. invoke takes the Composer and an int it ignores.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedRunner extends Lambda implements SuspendFunction2 {
  /**
   * Set once in the constructor and read only by the switch in invoke.
   */
  public final int $r8$classId;
  public final Settings2 source;
  public final Function1 dispatcher;
  public final ModifierCompanion scope;

  // The changed flags are not kept; invoke always passes 1.
  public ScopedRunner(Settings2 source, Function1 dispatcher, ModifierCompanion scope, int changed, int $r8$classId) {
    super(2);
    this.$r8$classId = $r8$classId;
    this.source = source;
    this.dispatcher = dispatcher;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    // Any id other than 0, negative values included, falls to SettingsSection.
    switch ($r8$classId) {
      case 0:
      {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AtomicReferenceHelper.ScreenHeader(this.source, this.dispatcher, this.scope, composer, updatedFlags);
        return Unit.INSTANCE;
      }
      default:
      {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        UiUtils4.SettingsSection(this.source, this.dispatcher, this.scope, composer, updatedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
