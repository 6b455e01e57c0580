/*
 * Creates AccountSettingsViewModel instances for Dagger from four providers: a
 * SlugAvailabilityRepo, a UserRepo, UserPreferences and a DatabaseInteractor. The static create
 * and the constructor only store the providers; get draws one value from each and builds a new
 * view model.
 */
package anchor.view.myprofile.settings.viewmodels;

import anchor.persistence.DatabaseInteractor;
import anchor.repositories.SlugAvailabilityRepo;
import anchor.repositories.UserRepo;
import anchor.service.prefs.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
    /**
     * The field names do not match the types they hold: settingsRepository carries the
     * SlugAvailabilityRepo, podcastRepository the UserRepo and storageService the UserPreferences.
     */
    private final Provider<SlugAvailabilityRepo> settingsRepository;
    private final Provider<UserRepo> podcastRepository;
    private final Provider<UserPreferences> storageService;
    private final Provider<DatabaseInteractor> database;

    public AccountSettingsViewModel_Factory(Provider<SlugAvailabilityRepo> settingsRepository, Provider<UserRepo> podcastRepository, Provider<UserPreferences> storageService, Provider<DatabaseInteractor> database) {
        this.settingsRepository = settingsRepository;
        this.podcastRepository = podcastRepository;
        this.storageService = storageService;
        this.database = database;
    }

    public static AccountSettingsViewModel_Factory create(Provider<SlugAvailabilityRepo> settingsRepository, Provider<UserRepo> podcastRepository, Provider<UserPreferences> storageService, Provider<DatabaseInteractor> database) {
        return new AccountSettingsViewModel_Factory(settingsRepository, podcastRepository, storageService, database);
    }

    @Override
    public AccountSettingsViewModel get() {
        // Arguments go to the constructor in the order slug repo, user repo, preferences,
        // database.
        return new AccountSettingsViewModel(settingsRepository.get(), podcastRepository.get(), storageService.get(), database.get());
    }
}
