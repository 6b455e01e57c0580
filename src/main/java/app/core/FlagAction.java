/*
 * Adapts a Compose modifier node to the MediaSink interface. setListener forwards the semantics
 * receiver to the stored callback, getPrepared is always true, and getPendingData and getEnded
 * report the enabled and checkable flags.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class FlagAction extends Modifier.Node implements MediaSink {

  public Function1 callback;

  public boolean enabled;

  public final boolean checkable;

  public FlagAction(final boolean enabled, final boolean checkable, final Function1 callback) {
    super();
    this.callback = callback;
    this.enabled = enabled;
    this.checkable = checkable;
  }

  @Override
  public boolean getPrepared() {
    return true;
  }

  @Override
  public void setListener(final SemanticsPropertyReceiver listener) {
    this.callback.invoke(listener);
  }

  @Override
  public boolean getPendingData() {
    return enabled;
  }

  @Override
  public boolean getEnded() {
    return checkable;
  }
}
