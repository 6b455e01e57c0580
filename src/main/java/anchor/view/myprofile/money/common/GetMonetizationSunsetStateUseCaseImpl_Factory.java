/*
 * Produces GetMonetizationSunsetStateUseCaseImpl, which is built with no arguments. The factory
 * has no state, so create() always returns the one holder-owned instance.
 */
package anchor.view.myprofile.money.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMonetizationSunsetStateUseCaseImpl_Factory implements Factory<GetMonetizationSunsetStateUseCaseImpl> {
  public static GetMonetizationSunsetStateUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public GetMonetizationSunsetStateUseCaseImpl get() {
    // The factory is shared, but each get() still constructs a separate use case object.
    return new GetMonetizationSunsetStateUseCaseImpl();
  }

  public static final class InstanceHolder {
    public static final GetMonetizationSunsetStateUseCaseImpl_Factory INSTANCE = new GetMonetizationSunsetStateUseCaseImpl_Factory();
  }
}
