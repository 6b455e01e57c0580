/*
 * Implements ReferenceHolder by keeping the TransitionSupport passed to the constructor in a final
 * field.
 */
package app.core;

public final class TransitionSupportHolder implements ReferenceHolder {
  public final TransitionSupport source;

  public TransitionSupportHolder(TransitionSupport source) {
    super();
    this.source = source;
  }
}
