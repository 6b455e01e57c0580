/*
 * Key that compares its resource id by reference rather than by equals, while hashCode uses the
 * id's own hashCode.
 */
package app.core;

public final class IdentityKey extends KeyBase {

  public final ResourceId key;

  public IdentityKey(ResourceId key) {
    this.key = key;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IdentityKey)) {
      return false;
    }
    final IdentityKey other = (IdentityKey) o;
    // Two distinct but equal ResourceId instances give unequal keys.
    return key == other.key;
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }
}
