/*
 * Creates PodcastSettingsEmptyStateViewModel objects, which take no dependencies, through one
 * shared factory instance reached via create().
 */
package anchor.view.myprofile.settings.podcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PodcastSettingsEmptyStateViewModel_Factory implements Factory<PodcastSettingsEmptyStateViewModel> {
  // Always returns the same factory; the JVM initializes InstanceHolder only once, on its first
  // access.
  public static PodcastSettingsEmptyStateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final PodcastSettingsEmptyStateViewModel get() {
    return new PodcastSettingsEmptyStateViewModel();
  }

  // INSTANCE is created only when InstanceHolder is first accessed, not when the outer factory
  // class loads.
  public static final class InstanceHolder {
    public static final PodcastSettingsEmptyStateViewModel_Factory INSTANCE = new PodcastSettingsEmptyStateViewModel_Factory();
  }
}
