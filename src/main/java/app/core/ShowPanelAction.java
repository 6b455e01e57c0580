/*
 * Replays host.renderPanel with the stored timeline modifier and changed flags when invoked with a
 * Composer and an int it ignores. Both branches of the class-id switch make the identical call, so
 * the id has no effect on what runs.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class ShowPanelAction extends Lambda implements SuspendFunction2 {
  public final int $r8$classId;
  public final int $changed;
  public final NotificationBannerPresenter host;
  public final Modifier timeline;

  public ShowPanelAction(NotificationBannerPresenter host, Modifier timeline, int $changed, int $r8$classId) {
    super(2);
    this.$r8$classId = $r8$classId;
    this.host = host;
    this.timeline = timeline;
    this.$changed = $changed;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch ($r8$classId) {
      case 0:
      {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The lowest bit is forced on before updateChangedFlags; for example a stored 0 becomes
        // updateChangedFlags(1), and a stored 2 becomes updateChangedFlags(3).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        this.host.renderPanel(this.timeline, composer, updatedFlags);
        return Unit.INSTANCE;
      }
      default:
      {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        this.host.renderPanel(this.timeline, composer, updatedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
