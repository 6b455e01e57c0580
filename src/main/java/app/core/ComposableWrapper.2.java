/*
 * Compose lambda that receives a Composer and change flags and calls one of three composables with
 * the captured label and modifier; kind picks which one. The first constructor always sets kind 0,
 * while the second lets the caller choose the kind.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

public final class ComposableWrapper extends Lambda implements Function2 {
  public final int kind;
  public final String $label;
  public final Modifier $adapter;
  public final int $$changed;

  public ComposableWrapper(Modifier adapter, String string, int keys) {
    super(2);
    this.kind = 0;
    this.$adapter = adapter;
    this.$label = string;
    this.$$changed = keys;
  }

  public ComposableWrapper(int keys, int kind, String string, Modifier adapter) {
    super(2);
    this.kind = kind;
    this.$label = string;
    this.$adapter = adapter;
    this.$$changed = keys;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.kind) {
      case 0:
        {
          Composer composer = (Composer) p1;
          ((Number) p2).intValue();
          // The captured $$changed flags, with bit 0 set, go through Utils.updateChangedFlags to
          // form the key argument. For example, $$changed 6 becomes 7 before that call.
          int key = Utils.updateChangedFlags(this.$$changed | 0x1);
          Modifier adapter = this.$adapter;
          String label = this.$label;
          AnimatorUtils.renderLabel(key, label, composer, adapter);
          return Unit.INSTANCE;
        }
      case 1:
        {
          Composer composer = (Composer) p1;
          ((Number) p2).intValue();
          int key = Utils.updateChangedFlags(this.$$changed | 0x1);
          Modifier hint = this.$adapter;
          String state = this.$label;
          ContextServiceKt.renderHint(key, state, composer, hint);
          return Unit.INSTANCE;
        }
      // Any kind other than 0 or 1 renders TextFieldWithLabel with the same key, label and
      // modifier.
      default:
        {
          Composer composer = (Composer) p1;
          ((Number) p2).intValue();
          int key = Utils.updateChangedFlags(this.$$changed | 0x1);
          Modifier adapter = this.$adapter;
          String label = this.$label;
          UiUtils4.TextFieldWithLabel(key, label, composer, adapter);
          return Unit.INSTANCE;
        }
    }
  }
}
