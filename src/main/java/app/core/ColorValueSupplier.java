/*
 * Adapts a ValueProperty holding a Compose Color to ColorSource, reading the property anew on
 * every getColor call.
 */
package app.core;

public final class ColorValueSupplier implements ColorSource, FunctionDelegateHolder {
  
  public final ValueProperty source;
  
  public ColorValueSupplier(ValueProperty source) {
    this.source = source;
  }
  
  @Override
  public final long getColor() {
    return ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) this.source.get());
  }
  
  @Override
  public final boolean equals(Object o) {
    // Equal to any ColorSource that is also a FunctionDelegateHolder whose delegate equals this
    // source, and hashCode uses the source too, so the two agree.
    if ((o instanceof ColorSource) && (o instanceof FunctionDelegateHolder)) {
      kotlin.Function d = ((FunctionDelegateHolder) o).getFunctionDelegate();
      return this.source.equals(d);
    }
    return false;
  }
  
  @Override
  public final kotlin.Function getFunctionDelegate() {
    return this.source;
  }
  
  @Override
  public final int hashCode() {
    return this.source.hashCode();
  }
}
