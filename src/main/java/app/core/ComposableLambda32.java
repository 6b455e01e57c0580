/*
 * Captures the arguments of one FrameRenderer.render call so that Compose can run it again. invoke
 * takes the Composer and an int, ignores the int, and replays the stored arguments with the stored
 * changed flags.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda32 extends Lambda implements SuspendFunction2 {
  public final Modifier $timeline;
  public final ComposableLambda $leadingContent;
  public final ComposableLambda $trailingContent;
  public final ComposableLambda $content;
  public final ThemeColors $style;
  public final Painter $tint;
  public final float $blur;
  public final ComposableLambda $backgroundContent;
  public final int $changed;

  public ComposableLambda32(Modifier timeline, ComposableLambda leadingContent, ComposableLambda trailingContent, ComposableLambda content, ThemeColors style, Painter tint, float blur, ComposableLambda backgroundContent, int changed) {
    super(2);
    this.$timeline = timeline;
    this.$leadingContent = leadingContent;
    this.$trailingContent = trailingContent;
    this.$content = content;
    this.$style = style;
    this.$tint = tint;
    this.$blur = blur;
    this.$backgroundContent = backgroundContent;
    this.$changed = changed;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    Composer composer = (Composer) first;
    ((Number)second).intValue();
    // The lowest bit is forced on before updateChangedFlags; for example a stored 0 is passed as
    // updateChangedFlags(1), and a stored 6 as updateChangedFlags(7).
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
    FrameRenderer.render(this.$timeline, this.$leadingContent, this.$trailingContent, this.$content, this.$style, this.$tint, this.$blur, this.$backgroundContent, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
