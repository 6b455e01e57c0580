/*
 * Dagger factory for PodcastSettingsEmptyStateViewModel, which takes no dependencies.
 */
package anchor.view.myprofile.settings.viewmodels;

import dagger.internal.Factory;

public final class PodcastSettingsEmptyStateViewModel_Factory implements Factory<PodcastSettingsEmptyStateViewModel> {

    /**
     * A single shared factory is enough because it holds no state; get still builds a new view
     * model on every call.
     */
    private static final PodcastSettingsEmptyStateViewModel_Factory INSTANCE = new PodcastSettingsEmptyStateViewModel_Factory();

    public static PodcastSettingsEmptyStateViewModel_Factory create() {
        return INSTANCE;
    }

    @Override
    public PodcastSettingsEmptyStateViewModel get() {
        return new PodcastSettingsEmptyStateViewModel();
    }
}
