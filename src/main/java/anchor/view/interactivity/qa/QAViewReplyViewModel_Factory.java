/*
 * Produces QAViewReplyViewModel, which takes no dependencies, so the factory keeps no state and a
 * single shared instance is returned by create().
 */
package anchor.view.interactivity.qa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QAViewReplyViewModel_Factory implements Factory {
  public static QAViewReplyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new QAViewReplyViewModel();
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE only when InstanceHolder is first touched
   * through create(), and class initialization guarantees that this happens once, even across
   * threads.
   */
  public static final class InstanceHolder {
    public static final QAViewReplyViewModel_Factory INSTANCE = new QAViewReplyViewModel_Factory();
  }
}
