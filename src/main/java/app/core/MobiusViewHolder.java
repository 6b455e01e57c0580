/*
 * Hosts a Mobius loop for one screen and restores both the loop model and the UI state from a
 * saved Bundle. The constructor reads the bundles under "mobius-model" and "uiholder", builds the
 * loop factory from mobiusConfig with screenConfig, and starts a controller from the restored
 * model. createView builds the UI feature from uiFactory with the saved UI state and registers a
 * ViewListener tying it to this holder. saveState writes the same two keys back.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.android.MobiusAndroid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MobiusViewHolder extends ViewHolderBase {
  public final ScreenConfig screenConfig;
  public final Lambda uiFactory;
  public final MobiusConfig mobiusConfig;
  public final MobiusLoop.Controller controller;

  public final Bundle savedUiState;

  public MobiusViewHolder(
      final ScreenConfig screenConfig,
      Function1 uiFactory,
      final MobiusConfig mobiusConfig,
      final Bundle savedState) {
    this.screenConfig = screenConfig;
    this.uiFactory = (Lambda) uiFactory;
    this.mobiusConfig = mobiusConfig;

    // Both bundles are null on a first launch, and restoreFunction is then called with null.
    final Bundle model = savedState == null ? null : savedState.getBundle("mobius-model");
    this.savedUiState = savedState == null ? null : savedState.getBundle("uiholder");

    this.controller =
        MobiusAndroid.controller(
            (MobiusLoop.Factory) ((Function1) mobiusConfig.loopFactory).invoke(screenConfig),
            ((Function1) mobiusConfig.restoreFunction).invoke(model),
            mobiusConfig.effectHandler);
  }

  @Override
  public final ConnectableView createView(
      Context context,
      FrameLayout parent,
      LayoutInflater inflater,
      ViewContext viewContext) {
    ConnectableFeature connectable =
        ((FeatureFactory) ((Function1) uiFactory).invoke(screenConfig)).create(context, savedUiState);

    // The listener gets both this holder and the new view, connecting the controller to the UI.
    viewContext.callbacks.register(new ViewListener(this, connectable));

    return connectable;
  }

  @Override
  public final Bundle saveState() {
    Bundle bundle = new Bundle();

    // view is the inherited field, and while it is null no UI state is stored.
    Bundle uiHolderBundle = view != null ? view.serialize() : null;
    if (uiHolderBundle != null) {
      bundle.putBundle("uiholder", uiHolderBundle);
    }

    Function1 parcelFunction = mobiusConfig.saveFunction;
    // Without a saveFunction the model is not saved, so a later restore passes null to
    // restoreFunction.
    if (parcelFunction != null) {
      Bundle modelBundle = (Bundle) parcelFunction.invoke(controller.getModel());
      bundle.putBundle("mobius-model", modelBundle);
    }

    // Returns null rather than an empty Bundle when nothing was stored.
    return bundle.isEmpty() ? null : bundle;
  }
}
