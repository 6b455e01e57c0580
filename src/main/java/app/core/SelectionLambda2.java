/*
 * A three-argument composable lambda that draws a selection control. Variant 0 draws a tri-state
 * checkbox, and variant 1 draws a Material 3 Switch. The two constructors differ only in parameter
 * order, and that order picks the variant. Both paths remember a callback built from
 * onCheckedChange, rebuild it only when that function changes, and pass checked and enabled
 * through.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SelectionLambda2 extends Lambda implements Function3 {
  public final boolean checked;
  public final Function1 onCheckedChange;
  public final boolean enabled;
  public final int variant;

  /**
   * Parameter order (checked, enabled, callback) selects variant 0, the checkbox.
   */
  public SelectionLambda2(
      boolean checked, boolean enabled, Function1 onCheckedChange) {
    super(3);
    this.variant = 0;
    this.checked = checked;
    this.onCheckedChange = onCheckedChange;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object scope, Object composerArg, Object changed) {
    // The default branch covers variant 1, the only other value either constructor sets.
    switch (this.variant) {
      case 0: {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Only On and Off are produced, so the checkbox never shows the indeterminate state.
        ToggleableState state = this.checked ? ToggleableState.On : ToggleableState.Off;
        ReactionDelegate colors = CommonUtilsKt.checkboxColors(0, composer);
        composer.startReplaceGroup(5004770);
        Function1 onCheckedChange = this.onCheckedChange;
        boolean changedInstance = composer.changed(onCheckedChange);
        Object rememberedValue = composer.rememberedValue();
        // The remembered callback is reused unless onCheckedChange changed or the slot still holds
        // Empty.
        if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
          rememberedValue = new EpisodeCallbackFactory(onCheckedChange, 20);
          composer.updateRememberedValue(rememberedValue);
        }
        Function1 callback = (Function1) rememberedValue;
        composer.endReplaceGroup();
        UiUtils.triStateCheckbox(state, null, colors, this.enabled, callback, composer, 512, 2);
        return Unit.INSTANCE;
      }
      default: {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        ToggleColors colors = CommonUtilsKt.defaultColors(composer);
        composer.startReplaceGroup(5004770);
        Function1 onCheckedChange = this.onCheckedChange;
        boolean changedInstance = composer.changed(onCheckedChange);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
          rememberedValue = new EpisodeCallbackFactory(onCheckedChange, 21);
          composer.updateRememberedValue(rememberedValue);
        }
        Function1 callback = (Function1) rememberedValue;
        composer.endReplaceGroup();
        androidx.compose.material3.SwitchKt.Switch(this.checked, callback, null, null, this.enabled, colors, null, composer, 0, 76);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Parameter order (checked, callback, enabled) selects variant 1, the Switch.
   */
  public SelectionLambda2(
      boolean checked, Function1 onCheckedChange, boolean enabled) {
    super(3);
    this.variant = 1;
    this.checked = checked;
    this.onCheckedChange = onCheckedChange;
    this.enabled = enabled;
  }
}
