/*
 * Builds PodcastSettingsViewModel instances for Dagger from a UserRepo provider and a
 * DatabaseInteractor provider, which the constructor or the static create keeps.
 */
package anchor.view.myprofile.settings.viewmodels;

import anchor.persistence.DatabaseInteractor;
import anchor.repositories.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastSettingsViewModel_Factory implements Factory<PodcastSettingsViewModel> {

    private final Provider<UserRepo> repository;
    private final Provider<DatabaseInteractor> database;

    public PodcastSettingsViewModel_Factory(Provider<UserRepo> repository, Provider<DatabaseInteractor> database) {

        this.repository = repository;
        this.database = database;
    }

    public static PodcastSettingsViewModel_Factory create(Provider<UserRepo> repository, Provider<DatabaseInteractor> database) {
        return new PodcastSettingsViewModel_Factory(repository, database);
    }

    @Override
    public PodcastSettingsViewModel get() {
        // Each get makes a new view model and asks both providers for their values at that point,
        // the repo first.
        return new PodcastSettingsViewModel(repository.get(), database.get());
    }
}
