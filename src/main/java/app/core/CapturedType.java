/*
 * Immutable simple type built from a type projection, a CapturedTypeHolder constructor, a
 * nullability flag and annotations. Each transforming method copies the fields it does not change
 * into a new CapturedType, or returns this when the requested nullability already matches. It
 * exposes no type arguments, and its member scope is an error scope.
 */
package app.core;

import java.util.List;

public final class CapturedType extends SimpleTypeBase implements CapturedTypeApi {
	public final TypeProjection projection;
	public final CapturedTypeHolder typeConstructor;
	public final boolean nullable;
	public final CompositeAnnotations attributes;

	public CapturedType(
		TypeProjection projection, CapturedTypeHolder typeConstructor, boolean nullable, CompositeAnnotations attributes
	) {
		this.projection = projection;
		this.typeConstructor = typeConstructor;
		this.nullable = nullable;
		this.attributes = attributes;
	}

	/**
	 * No arguments are exposed here, because the projection is kept only in the projection field.
	 */
	@Override
	public List getArguments() {
		return EmptyList.INSTANCE;
	}

	@Override
	public CompositeAnnotations getAnnotations() {
		return this.attributes;
	}

	@Override
	public TypeConstructorBase getConstructor() {
		return this.typeConstructor;
	}

	@Override
	public boolean isMarkedNullable() {
		return this.nullable;
	}

	/**
	 * Only the projection goes through the refiner. The constructor, the nullability and the
	 * annotations carry over unchanged.
	 */
	@Override
	public KotlinTypeBase substitute(TypeRefinerBase refiner) {
		return new CapturedType(this.projection.substitute(refiner), this.typeConstructor, this.nullable, this.attributes);
	}

	@Override
	public UnwrappedTypeBase makeNullableDelegate(boolean z) {
		// Reuses this instance when the flag already matches. For example,
		// makeNullableDelegate(false) on a non-null capture returns the same object.
		if (z == this.nullable) {
			return this;
		} else {
			CapturedTypeHolder holder = this.typeConstructor;
			CompositeAnnotations e = this.attributes;
			return new CapturedType(this.projection, holder, z, e);
		}
	}

	/**
	 * Gives the same result as substitute: the nullability stays as it is and only the projection
	 * is passed through the refiner.
	 */
	@Override
	public UnwrappedTypeBase withNullability(TypeRefinerBase refiner) {
		return new CapturedType(this.projection.substitute(refiner), this.typeConstructor, this.nullable, this.attributes);
	}

	@Override
	public SimpleTypeBase makeNullable(boolean z) {
		if (z == this.nullable) {
			return this;
		} else {
			CapturedTypeHolder holder = this.typeConstructor;
			CompositeAnnotations e = this.attributes;
			return new CapturedType(this.projection, holder, z, e);
		}
	}

	/**
	 * Keeps the projection, the constructor and the nullability, and swaps in the given
	 * annotations.
	 */
	@Override
	public SimpleTypeBase refine(CompositeAnnotations newAttributes) {
		CapturedTypeHolder holder = this.typeConstructor;
		boolean d = this.nullable;
		return new CapturedType(this.projection, holder, d, newAttributes);
	}

	@Override
	public MemberScope getMemberScope() {
		// Each call builds a fresh error scope from ErrorTypes with the arguments 1 and true.
		return ErrorTypes.createErrorScope(1, true);
	}

	@Override
	public String toString() {
		// Renders as Captured(<projection>), with a trailing ? only when nullable.
		return "Captured(" + this.projection + ')' + (this.nullable ? "?" : "");
	}
}
