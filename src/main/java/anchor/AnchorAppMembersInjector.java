/*
 * Fills four fields of an already-created AnchorApp from providers given at construction.
 * injectMembers calls get() on each provider and passes the result to a static setter for one
 * field. The static setters can also be called alone to set a single field. Each injectMembers
 * call asks every provider again, so whether the same objects come back depends on how those
 * providers are scoped.
 */
package anchor;

import anchor.persistence.DatabaseInteractor;
import anchor.service.LocalAudioFileHelper;
import anchor.util.AppLifecycleObserver;
import anchor.util.storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnchorAppMembersInjector implements MembersInjector<AnchorApp> {
  private final Provider<AppStorage> appStorageProvider;
  private final Provider<LocalAudioFileHelper> localAudioFileHelperProvider;
  private final Provider<DatabaseInteractor> databaseInteractorProvider;
  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  public AnchorAppMembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<LocalAudioFileHelper> localAudioFileHelperProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    this.appStorageProvider = appStorageProvider;
    this.localAudioFileHelperProvider = localAudioFileHelperProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public void injectMembers(AnchorApp instance) {
    // Fields are set in a fixed order, with each get() made just before its assignment, so a
    // provider that throws leaves every later field unset.
    injectUtilities(instance, appStorageProvider.get());
    injectService(instance, localAudioFileHelperProvider.get());
    injectDatabaseInteractor(instance, databaseInteractorProvider.get());
    injectLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  /**
   * The AppStorage goes into the fileHelper field; the parameter type, not the method name,
   * decides what is written.
   */
  public static void injectUtilities(AnchorApp instance, AppStorage fileHelper) {
    instance.fileHelper = fileHelper;
  }

  public static void injectService(AnchorApp instance, LocalAudioFileHelper localAudioFileHelper) {
    instance.localAudioFileHelper = localAudioFileHelper;
  }

  public static void injectDatabaseInteractor(AnchorApp instance,
      DatabaseInteractor databaseInteractor) {
    instance.databaseInteractor = databaseInteractor;
  }

  public static void injectLifecycleObserver(AnchorApp instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }
}
