/*
 * Supplies MumsApiProvider instances without dependencies: one shared factory object, reached
 * through create(), builds a new provider on every get().
 */
package anchor.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MumsApiProvider_Factory implements Factory<MumsApiProvider> {
  @Override
  public MumsApiProvider get() {
    return newInstance();
  }

  public static MumsApiProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MumsApiProvider newInstance() {
    return new MumsApiProvider();
  }

  /**
   * Holder class delays building the shared factory until create() first reads INSTANCE; Java
   * class initialization runs that only once.
   */
  public static final class InstanceHolder {
    private static final MumsApiProvider_Factory INSTANCE = new MumsApiProvider_Factory();

    private InstanceHolder() {}
  }
}
