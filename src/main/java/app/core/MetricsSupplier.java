/*
 * Supplier whose kind selects a float from the owner's helper: kind 0 gives primary, kind 1 gives
 * secondary, and any other kind gives end minus start. owner must be set before invoke.
 */
package app.core;

public final class MetricsSupplier implements ValueSupplier {
  public final int kind;
  public SizeOwner owner;

  public MetricsSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return Float.valueOf(this.owner.helper.getPrimary());
      case 1:
        return Float.valueOf(this.owner.helper.getSecondary());
      default:
        return Float.valueOf(this.owner.helper.getEnd() - this.owner.helper.getStart());
    }
  }
}
