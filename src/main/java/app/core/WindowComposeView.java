/*
 * Compose view hosted in a given Window, composing whatever function the observable content state
 * holds. On API 33 and later, each attachment creates a composition object if none exists and
 * attaches it, using a helper that also takes the owner and registry on API 34 and later.
 * Detaching undoes the attachment and clears the object, so the next attach builds a new one. The
 * window comes from the constructor and is returned by getWindow.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Build;
import android.view.Window;

/**
 * Compose view bound to a {@link Window}. On API 33 and later it attaches a
 * window-level object while it is attached to the window.
 */
public final class WindowComposeView extends ComposeViewBase implements WindowOwner{

  public WindowComposeView(
    Context context,
    Window window,
    Function0 parent,
    OwnerReference ownerRef,
    RegistryHandle registry) {
    super(context);
    this.window = window;
    // Always true, so on API 33+ attachment depends only on the platform version.
    this.useOwnWindow = true;
    this.parent = parent;
    this.ownerRef = ownerRef;
    this.registry = registry;
    // Content reads this state, so replacing its value changes what is composed. It starts at the
    // default instance.
    this.content = StateFactory.createState(DefaultConfig3.DEFAULT_INSTANCE);
  }

  /**
   * Defaults to false and is returned by the attach-time hook.
   */
  public boolean shouldCreateComposition;

  @Override
  public final boolean getShouldCreateCompositionOnAttachedToWindow() {
    return shouldCreateComposition;
  }

  public final MutableValueState content;

  @Override
  public final void Content(int flags, GroupComposer $composer) {
    $composer.startRestartGroup(576708319);
    // Adds 4 when this view changed and 2 otherwise. Work is skipped only when the low two bits
    // equal 2 and the composer is skipping. For example, flags 0 with no change gives i = 2, so
    // the body can be skipped.
    int i = flags | ($composer.changed(this) ? 4 : 2);
    if ((i & 3) != 2 || !$composer.getSkipping()) {
  {Function2 f  = (Function2) content.getValue();
  f.invoke($composer, 0);}
  } else {
  $composer.skipToGroupEnd();
  }
  androidx.compose.runtime.ScopeUpdateScope endMarker = $composer.endRestartGroup();
  if (endMarker != null) {
    // Registers a lambda holding the original flags and this view so the scope can be re-run on
    // recomposition.
    endMarker.updateScope(new ScreenContentLambda6(flags, 17, this));
  }
  }

  public final OwnerReference ownerRef;
  public final RegistryHandle registry;
  public final Function0 parent;
  public final boolean useOwnWindow;
  public final Window window;

  @Override
  public final Window getWindow() {
    return window;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (useOwnWindow && Build.VERSION.SDK_INT >= 33) {
      // An existing object is reused, so it is created once per attachment until detach clears it.
      if (composition == null) {
        if (Build.VERSION.SDK_INT >= 34) {
          Function0 parentAction = parent;
          OwnerReference owner = ownerRef;
          RegistryHandle registryHandle = registry;
          composition = WindowRecomposerApi34.create(parentAction, owner, registryHandle);
        } else {
          Function0 parentAction = parent;
          composition = WindowRecomposerApi.create(parentAction);
        }
      }
      Object attached = composition;
      WindowRecomposerApi.attach(this, attached);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Uses the same version check as attach, so detach runs exactly when attach could have run.
    if (Build.VERSION.SDK_INT >= 33) {
      Object attached = composition;
      WindowRecomposerApi.detach(this, attached);
    }
    // Cleared on every detach, so the next attach creates a new object.
    composition = null;
  }

  public Object composition;
}
