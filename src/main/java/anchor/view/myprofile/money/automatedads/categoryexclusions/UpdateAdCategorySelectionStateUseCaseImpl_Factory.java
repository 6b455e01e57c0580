/*
 * Dagger factory for UpdateAdCategorySelectionStateUseCaseImpl, which takes no constructor
 * arguments. The factory therefore has no fields, and create() hands out one shared instance.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAdCategorySelectionStateUseCaseImpl_Factory implements Factory<UpdateAdCategorySelectionStateUseCaseImpl> {
  public static UpdateAdCategorySelectionStateUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public UpdateAdCategorySelectionStateUseCaseImpl get() {
    return new UpdateAdCategorySelectionStateUseCaseImpl();
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first initialized, on the first
   * create() call, and the JVM runs that initialization once across threads.
   */
  public static final class InstanceHolder {
    public static final UpdateAdCategorySelectionStateUseCaseImpl_Factory INSTANCE = new UpdateAdCategorySelectionStateUseCaseImpl_Factory();
  }
}
