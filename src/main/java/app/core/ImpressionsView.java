/*
 * Compose-based Mobius view for impressions. The constructor restores an ImpressionsModel from the
 * saved Bundle or starts from a default one, and holds it in a MutableStateFlow. Content collects
 * that flow as Compose state and renders it. User events go to a remembered handler bound to this
 * view's onEvent, and an effect object built from this view is launched. connect stores the given
 * Mobius consumer in the consumer field and returns a connection built from this view.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.Modifier;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

public final class ImpressionsView extends LoopEffect {

  public final ChartDataSources presenter;
  public final CommandHandler host;
  public final kotlinx.coroutines.flow.MutableStateFlow model;
  public Function1 consumer;

  /** Creates a new ImpressionsView. */
  public ImpressionsView(Context context, Bundle savedState, ChartDataSources presenter) {
    super(context);
    this.presenter = presenter;
    CommandHandler contextHost;
    // host is the Context itself when the Context implements CommandHandler, and null otherwise,
    // so users of host must allow for null.
    if (context instanceof CommandHandler) {
      contextHost = (CommandHandler) context;
    } else {
      contextHost = null;
    }
    host = contextHost;
    // A null Bundle and a Bundle without the ImpressionsModel entry both fall back to the default
    // model built below.
    Object vMState = savedState == null ? null : ComposeHelpers2.getParcelableCompat(savedState, "ImpressionsModel", ImpressionsModel.class);
    if (vMState == null) {
      vMState = new ImpressionsModel("", null, false, false, false, false, 254);
    }
    this.model = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(vMState);
  }

  @Override
  public final void Content(int changed, Composer composer) {
    composer.startRestartGroup(-700706267);
    // The body is skipped only when this instance is unchanged and the composer is skipping. A
    // different instance always forces rendering.
    if ((((composer.changedInstance(this) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Collecting the flow as state means every new model value recomposes this function.
      ImpressionsModel value = (ImpressionsModel) SnapshotStateKt.collectAsState(this.model, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
      CommentsActions actions = rememberActions(composer);
      composer.startReplaceGroup(5004770);
      boolean isChanged = composer.changedInstance(this);
      Object cached = composer.rememberedValue();
      VariantHandler empty = Composer.Companion.getEmpty();
      // The event handler is rebuilt only when the view instance changes, so the lambda passed
      // down stays the same object across recompositions.
      if (isChanged || cached == empty) {
        ClipEventHandler handler = new ClipEventHandler(1, this, ImpressionsView.class, "onEvent", "onEvent(Lcom/spotify/s4p/analyticsdiscovery/domain/ImpressionsViewEvent;)V", 0, 15);
        composer.updateRememberedValue(handler);
        cached = handler;
      }
      EventListener eventListener = (EventListener) cached;
      composer.endReplaceGroup();
      Modifier modifier = app.core.ComposeBridge.fillWholeMaxHeight;
      UiUtils2.showImpressions(value, (Function1) eventListener, modifier, actions, composer, 0);
      Unit unit = Unit.a;
      composer.startReplaceGroup(5004770);
      boolean changedInstance = composer.changedInstance(this);
      Object result = composer.rememberedValue();
      // The effect object is rebuilt only for a new view instance. Its launch key is the constant
      // Unit.
      if (changedInstance || result == empty) {
        result = new ImpressionsEffect(this, null);
        composer.updateRememberedValue(result);
      }
      Function2 effect = (Function2) result;
      composer.endReplaceGroup();
      RememberHelpers.launchedEffect(unit, composer, effect);
    }
    androidx.compose.runtime.ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new ComposeContentLambda2(changed, 23, this));
    }
  }

  @Override
  public final Connection connect(Consumer consumer) {
    // Each connect call overwrites the consumer field, replacing any earlier consumer.
    this.consumer = new Function1(consumer, 9);
    return new EffectConnection(13, this);
  }
}
