/*
 * Holds a data source, a settings provider and a handler, and builds a shared flow pipeline from
 * them. The constructor builds a one-entry provider chain once; the entry pairs a page key and an
 * identity, both derived from EmptyValue. getProviderChain returns that same object on every call.
 * createPipeline passes the data source through a FlowSource transform whose first step holds this
 * provider, together with a composable lambda that also captures it.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DataPipelineProvider implements DataPipeline {
  public final SourceFlow dataSource;

  public final ObservableApiProvider settings;

  public final DelegatingHandler2 logger;

  public final ScopedProperties providers;

  public DataPipelineProvider(
    SourceFlow dataSource,
    ObservableApiProvider settings,
    DelegatingHandler2 logger
  ) {

    this.dataSource = dataSource;

    this.settings = settings;
    this.logger = logger;
    PageIdentifier keyDescriptor = UiHelpers6.fromKey(EmptyValue.INSTANCE);
    Identity screenModel = UiHelpers6.readFromBundle(EmptyValue.INSTANCE);
    // The chain holds exactly one scoped property.
    this.providers = new ScopedProperties(new ScopedProperty[] { new ValuePair2(keyDescriptor, screenModel) });
  }

  @Override
  public final ScopedProperties getProviderChain() {
    return providers;
  }

  @Override
  public final StateRestorer createPipeline() {

    FlowSource dataTransformPipeline =
      new FlowSource(new PipelineStep(this), ViewInfoFunction.YLE_FROM_BUNDLE, VariantHandler.KIND_14, ViewInfoFunction.MODEL_MAP_X);

    return UiUtils4.createSharedFlow(
      dataSource,
      dataTransformPipeline,
      new ComposableLambdaImpl(127252122, true, new SwitchingComposable(21, this))
    );
  }
}
