/*
 * A restartable Compose lambda that stores the arguments of one DateRangePicker call, including
 * locale, time bounds, step, count and display flags, and replays that call with them on each
 * invocation.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class LocalizedDateLambda extends Lambda implements Function2 {
   public final boolean enabled;
   public final long stepTime;
   public final long maxTime;
   public final Function2 content;
   public final Locale locale;
   public final int count;
   public final Modifier modifier;
   public final Function0 textStyle;
   public final long minTime;
   public final boolean compact;

   public LocalizedDateLambda(Locale locale, long minTime, long maxTime, long stepTime, int count, boolean enabled, boolean compact, Function0 textStyle, Function2 content, Modifier modifier, int changed) {
      super(2);
      this.locale = locale;
      this.minTime = minTime;
      this.maxTime = maxTime;
      this.stepTime = stepTime;
      this.count = count;
      this.enabled = enabled;
      this.compact = compact;
      this.textStyle = textStyle;
      this.content = content;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The flag value passed to DateRangePicker is a fixed updateChangedFlags(1), not derived
      // from any stored mask.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      Locale locale = this.locale;
      long minTime = this.minTime;
      long maxTime = this.maxTime;
      long stepTime = this.stepTime;
      int count = this.count;
      boolean enabled = this.enabled;
      boolean compact = this.compact;
      Function0 textStyle = this.textStyle;
      Function2 content = this.content;
      Modifier modifier = this.modifier;
      ComposeUiHelpers.DateRangePicker(locale, minTime, maxTime, stepTime, count, enabled, compact, textStyle, content, modifier, composer, changed);
      return Unit.INSTANCE;
   }
}
