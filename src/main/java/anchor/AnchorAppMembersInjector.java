package anchor;

import anchor.persistence.DatabaseInteractor;
import anchor.service.LocalAudioFileHelper;
import anchor.util.AppLifecycleObserver;
import anchor.util.storage.AppStorage;

import dagger.MembersInjector;

/**
 * Each static method assigns one AnchorApp field directly, with no null check, so those fields
 * must stay visible within this package.
 */
public final class AnchorAppMembersInjector implements MembersInjector<AnchorApp> {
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
