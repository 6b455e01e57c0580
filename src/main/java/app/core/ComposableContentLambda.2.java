/*
 * Compose content lambda that renders the toolbar text through ToolbarContainerView.render,
 * passing the captured text and tint callback. Both kind branches run the same steps.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

public final class ComposableContentLambda extends Lambda implements Function2 {
  public final int kind;
  public final ToolbarContainerView this$0;
  public final Object $text;
  public final Function1 $onTint;

  public ComposableContentLambda(ToolbarContainerView toolbarContainerView, Object text, Function1 function1, int i) {
    super(2);
    this.kind = i;
    this.this$0 = toolbarContainerView;
    this.$text = text;
    this.$onTint = function1;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.kind) {
      case 0:
        {
          Composer composer = (Composer) p1;
          // The change flags arrive in p2. When their low two bits equal 2 and the composer
          // reports it may skip, the group is skipped. Otherwise render runs with changed flags 0.
          if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            Integer changed = 0;
            this.this$0.render(this.$text, this.$onTint, composer, changed);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) p1;
          if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            Integer changed = 0;
            this.this$0.render(this.$text, this.$onTint, composer, changed);
          }
          return Unit.INSTANCE;
        }
    }
  }

}
