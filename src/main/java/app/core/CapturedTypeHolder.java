/*
 * A type constructor that wraps a single type projection and has no parameters, no declaration
 * descriptor and no denotable form. Its supertype list holds exactly one type, chosen from the
 * projection's kind, and its built-ins come from the constructor of the projected type.
 */
package app.core;

import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CapturedTypeHolder implements TypeConstructor {

  public SomeType typeRef;
  public final TypeProjection projection;

  public CapturedTypeHolder(TypeProjection projection) {
    this.projection = projection;
    projection.projectionKind();
  }

  @Override
  public final List getParameters() {
    return EmptyList.INSTANCE;
  }

  @Override
  public final ClassifierDescriptor getDeclarationDescriptor() {
    return null;
  }

  /** Uses the projected type for projection kind 3, the builtins' default type otherwise. */
  @Override
  public final Collection getSupertypes() {
    TypeProjection projection = this.projection;
    return (Collection) Collections.singletonList(
        projection.projectionKind() == 3 ? projection.type() : getBuiltIns().defaultType());
  }

  @Override
  public final boolean isDenotable() {
    return false;
  }

  @Override
  public final TypeProjection getProjection() {
    return projection;
  }

  @Override
  public final SomeScope getBuiltIns() {
    // Built-ins are looked up through the projected type on every call rather than cached.
    return projection.type().getConstructor().getBuiltIns();
  }

  @Override
  public final String toString() {
    return "CapturedTypeConstructor(" + projection + ")";
  }
}
