/*
 * Base for type models that wrap another TypeModel. unwrap hands back the wrapped model. Changing
 * nullability or attributes produces a model that carries this type's attributes.
 */
package app.core;

public abstract class DelegatingKotlinType extends DelegatingWrapper {
   public final TypeModel delegate;

   public DelegatingKotlinType(TypeModel delegate) {
      this.delegate = delegate;
   }

   @Override
   public final TypeModel makeNullable(boolean nullable) {
      return nullable == this.isMarkedNullable() ? this : this.delegate.makeNullable(nullable).replaceAttributes(this.getAttributes());
   }

   @Override
   public final TypeModel replaceAttributes(CompositeAnnotations attributes) {
      // This is a reference comparison, so an equal but distinct attributes object still gets a
      // new AttributedKotlinType wrapper.
      if (attributes != this.getAttributes()) {
         return new AttributedKotlinType(this, attributes);
      }

      return this;
   }

   @Override
   public final TypeModel unwrap() {
      return this.delegate;
   }
}
