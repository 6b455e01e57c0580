/*
 * A single Compose lambda class that serves three composable call sites, selected by the kind tag
 * each constructor sets. Every constructor stores its six arguments in the same generic fields, so
 * a field such as count or payload means something different for each kind. invoke casts the
 * fields back and calls the matching composable with the Composer and updated change flags.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DispatchedLambda extends Lambda implements Function2 {
  public final int kind;
  public final int startIndex;

  public final int count;

  public final Object payload;

  public final Object extra;

  public final Modifier scope;

  public final int changed;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer content = (Composer) obj;
    ((Number) obj2).intValue();
    // Kinds 0 and 1 pass changed|1 as the updated flags. Kind 2 passes count|1 as the updated
    // flags and changed unmodified as a seventh argument, matching how its constructor fills those
    // fields.
    switch (this.kind) {
      case 0:
        ComposeUtils2.CarouselControls(
          this.startIndex,
          this.count,
          (Function0) this.payload,
          (Function0) this.extra,
          this.scope,
          content,
          RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

        return Unit.INSTANCE;
      case 1:
        ChartRenderer.drawChart(
          this.scope,
          this.startIndex,
          (ChartData) this.payload,
          this.count,
          (ChartStyle) this.extra,
          content,
          RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

        return Unit.INSTANCE;
      // Reached by kind 2, which only the third constructor sets.
      default:
        UiHelpers4.WrappedCreatorsPromo(
          (String) this.payload,
          (Function1) this.extra,
          this.scope,
          this.startIndex,
          content,
          RecomposeScopeImplKt.updateChangedFlags(this.count | 1),
          this.changed);
        return Unit.INSTANCE;
    }
  }

  /**
   * Kind 0: endIndex is stored in count, the two callbacks in payload and extra, and the last int
   * in changed.
   */
  public DispatchedLambda(
    int startIndex,
    int endIndex,
    Function0 value,
    Function0 value2,
    Modifier lastIndex,
    int count
  ) {
    // Arity 2 matches Function2: the Composer and a changed mask.
    super(2);

    this.kind = 0;
    this.startIndex = startIndex;
    this.count = endIndex;
    this.payload = value;
    this.extra = value2;
    this.scope = lastIndex;
    this.changed = count;
  }

  /**
   * Kind 1: color is stored in startIndex, startIdx in count, and the chart data and style in
   * payload and extra.
   */
  public DispatchedLambda(
    Modifier modifier,
    int color,
    ChartData primaryColor,
    int startIdx,
    ChartStyle chartSize,
    int contentDescription
  ) {
    super(2);

    this.kind = 1;
    this.scope = modifier;
    this.startIndex = color;
    this.payload = primaryColor;
    this.count = startIdx;
    this.extra = chartSize;
    this.changed = contentDescription;
  }

  /**
   * Kind 2: the string goes to payload, the callback to extra, count to startIndex, endIndex to
   * count, and color to changed.
   */
  public DispatchedLambda(
    String lastIndex,
    Function1 value,
    Modifier value2,
    int count,
    int endIndex,
    int color
  ) {
    super(2);

    this.kind = 2;
    this.payload = lastIndex;
    this.extra = value;
    this.scope = value2;
    this.startIndex = count;
    this.count = endIndex;
    this.changed = color;
  }
}
