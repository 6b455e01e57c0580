/*
 * Stores the fifteen arguments of a UiUtils4.LottieAnimation call together with two changed-flag
 * words and a defaults word, so Compose can replay the call. invoke casts the first argument to
 * the Composer, ignores the int, and passes every stored value through in the same order. Both
 * branches of the class-id switch make the same call with the same arguments, so the id does not
 * change what runs.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.Map;

public final class SettingsInvoker extends Lambda implements SuspendFunction2 {
  public final int $r8$classId;
  /**
   * First changed-flag word; invoke forces its lowest bit on before updating it.
   */
  public final int $changed;
  /**
   * Second changed-flag word, passed through updateChangedFlags without the extra bit.
   */
  public final int $changed1;
  /**
   * Forwarded unchanged as the last argument of LottieAnimation.
   */
  public final int $default;
  public final KeyframeComposition context;
  public final Function0 state;
  public final Modifier timeline;
  public final boolean showLabels;
  public final boolean showIcons;
  public final boolean showTitle;
  public final LayoutOptions layout;
  public final boolean showBadge;
  public final Dimensions dimensions;
  public final LongBinaryOp theme;
  public final boolean compact;
  public final boolean dark;
  public final Map extras;
  public final CacheMode colors;
  public final boolean expanded;

  /**
   * Argument order is the fifteen values, then $changed, $changed1, $default and the class id.
   * invoke forwards the values in exactly this order, so any reordering here must be matched in
   * both LottieAnimation calls.
   */
  public SettingsInvoker(KeyframeComposition context, Function0 state, Modifier timeline, boolean showLabels, boolean showIcons, boolean showTitle, LayoutOptions layout, boolean showBadge, Dimensions dimensions, LongBinaryOp theme, boolean compact, boolean dark, Map extras, CacheMode colors, boolean expanded, int $changed, int $changed1, int $default, int $r8$classId) {
    super(2);
    this.$r8$classId = $r8$classId;
    this.context = context;
    this.state = state;
    this.timeline = timeline;
    this.showLabels = showLabels;
    this.showIcons = showIcons;
    this.showTitle = showTitle;
    this.layout = layout;
    this.showBadge = showBadge;
    this.dimensions = dimensions;
    this.theme = theme;
    this.compact = compact;
    this.dark = dark;
    this.extras = extras;
    this.colors = colors;
    this.expanded = expanded;
    this.$changed = $changed;
    this.$changed1 = $changed1;
    this.$default = $default;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch ($r8$classId) {
      case 0:
      {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // For example, a stored 4 becomes updateChangedFlags(5); only this first word gets the
        // extra bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        Map extras_ = this.extras;
        int defaults = this.$default;
        UiUtils4.LottieAnimation(
          this.context, 
          this.state, 
          this.timeline, 
          this.showLabels, 
          this.showIcons, 
          this.showTitle, 
          this.layout, 
          this.showBadge, 
          this.dimensions, 
          this.theme, 
          this.compact, 
          this.dark, 
          extras_, 
          this.colors, 
          this.expanded, 
          composer, 
          changed, 
          changed1, 
          defaults);
        return Unit.INSTANCE;
      }
      // Any id other than 0 lands here; the only difference from case 0 is that timeline is read
      // into a local first.
      default:
      {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        Modifier timeline_ = this.timeline;
        Map extras_ = this.extras;
        int defaults = this.$default;
        UiUtils4.LottieAnimation(
          this.context, 
          this.state, 
          timeline_, 
          this.showLabels, 
          this.showIcons, 
          this.showTitle, 
          this.layout, 
          this.showBadge, 
          this.dimensions, 
          this.theme, 
          this.compact, 
          this.dark, 
          extras_, 
          this.colors, 
          this.expanded, 
          composer, 
          changed, 
          changed1, 
          defaults);
        return Unit.INSTANCE;
      }
    }
  }
}
