/*
 * Supplies dependency-free PublishEpisodeControllerViewModel instances to Dagger: create() returns
 * one shared factory, yet each get() builds a new view model.
 */
package anchor.view.publishing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishEpisodeControllerViewModel_Factory implements Factory {
  public static PublishEpisodeControllerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new PublishEpisodeControllerViewModel();
  }

  /**
   * The JVM initializes this holder, and INSTANCE with it, on first use from create().
   */
  public static final class InstanceHolder {
    public static final PublishEpisodeControllerViewModel_Factory INSTANCE = new PublishEpisodeControllerViewModel_Factory();
  }
}
