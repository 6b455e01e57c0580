/*
 * Supplies dependency-free TrailerFlowViewModel instances to Dagger: create() always returns the
 * same factory, and each get() builds a new view model.
 */
package anchor.view.trailers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrailerFlowViewModel_Factory implements Factory {
  public static TrailerFlowViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new TrailerFlowViewModel();
  }

  /**
   * This nested holder class makes INSTANCE get created on first use from create().
   */
  public static final class InstanceHolder {
    public static final TrailerFlowViewModel_Factory INSTANCE = new TrailerFlowViewModel_Factory();
  }
}
