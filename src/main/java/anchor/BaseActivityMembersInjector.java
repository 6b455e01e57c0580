/*
 * Sets the appLifecycleObserver field of a BaseActivity from a provider given at construction.
 * injectMembers fetches a value from the provider on every call and hands it to the static setter,
 * which can also be used on its own.
 */
package anchor;

import anchor.util.AppLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  public BaseActivityMembersInjector(Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  public static void injectLifecycleObserver(BaseActivity instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }
}
