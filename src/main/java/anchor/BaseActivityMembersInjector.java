package anchor;

import anchor.util.AppLifecycleObserver;

import dagger.MembersInjector;

/**
 * Writes the field directly, so it must stay reachable from this package.
 */
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  public static void injectLifecycleObserver(BaseActivity instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }
}
