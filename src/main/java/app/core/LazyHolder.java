package app.core;

public abstract class LazyHolder {

  /**
   * Created once at class initialization and shared by every reader.
   */
  public static final Object sharedValue = CommonUtilsKt.createContinuation(3, ShimmerDefault.INITIALIZER);

}
