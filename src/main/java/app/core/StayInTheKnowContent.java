/*
 * Composable lambda with three behaviours chosen by kind. Kind 2 renders the component directly,
 * and kind 1 places a memoized kind-0 lambda inside UiHelpers11.AdaptiveSwitch. Kind 0 reads the
 * component's state and passes it to LifecycleState.PermissionsSection, along with a remembered
 * event handler bound to the component's handleEvent. The two-argument constructor ignores its
 * kind argument and always yields kind 2, while the three-argument one keeps the given kind.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class StayInTheKnowContent extends kotlin.jvm.internal.Lambda implements Function2 {

  public final int kind;
  public final ComposeHostView component;

  // This constructor always builds the screen-level variant.
  public StayInTheKnowContent(ComposeHostView stayInTheKnowComponent, int kind) {
    super(2);
    this.kind = 2;
    this.component = stayInTheKnowComponent;
  }

  @Override
  public final Object invoke(Object composer, Object num) {

    Composer s = (Composer) composer;
    int intValue = ((Number) num).intValue();
    switch (kind) {
      case 0:
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // previous output is kept.
        if ((intValue & 3) == 2 && s.getSkipping()) {
          s.skipToGroupEnd();
        } else {
          ComponentState m =
              ComposeHostView.stateOf(this.component);
          s.startReplaceGroup(5004770);
          boolean j = s.changed(this.component);
          Object L = s.rememberedValue();
          // The handler is rebuilt only when the component changed or nothing is remembered yet,
          // so recompositions reuse one instance.
          if (j || L == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            L =
                new DashboardEventFunction(
                    1,
                    this.component,
                    ComposeHostView.class, "handleEvent", "handleEvent(Lcom/spotify/s4p/stayintheknowpage/domain/StayInTheKnowComponent$Event;)V", 0, 10);
            s.updateRememberedValue(L);
          }
          BoundFunctionRef handleEvent = (BoundFunctionRef) L;
          s.endGroup(false);
          LifecycleState.PermissionsSection(
              m, null, (Function1) handleEvent, s, 0);
        }
        return Unit.INSTANCE;
      case 1:
        if ((intValue & 3) == 2 && s.getSkipping()) {
          s.skipToGroupEnd();
        } else {
              UiHelpers11.AdaptiveSwitch(
              false,
              ComposableLambdas.rememberMemoized(
                  3142625,
                  new StayInTheKnowContent(
                      this.component,
                      0, (byte) 0), s),
              s, 48, 1);
        }
        return Unit.INSTANCE;
      default:
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        component.render(b, s);
        return Unit.INSTANCE;
    }
  }

  /**
   * Case 1 uses this constructor to build its kind-0 child.
   */
  public StayInTheKnowContent(ComposeHostView stayInTheKnowComponent, int kind, byte marker) {
    super(2);
    this.kind = kind;
    this.component = stayInTheKnowComponent;
  }
}
