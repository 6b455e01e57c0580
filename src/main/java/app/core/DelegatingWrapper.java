/*
 * Forwards type arguments, annotations, nullability and scope to whatever delegate unwrap returns
 * at the moment of each call, so the wrapper keeps no copy of them. Both attribute overrides
 * return whatever rewrap builds around a delegate that already carries the new attributes.
 */
package app.core;

import java.util.List;

public abstract class DelegatingWrapper extends KotlinType {
   @Override
   public final List getArguments() {
      return this.unwrap().getArguments();
   }

   @Override
   public CompositeAnnotations getAnnotations() {
      return this.unwrap().getAnnotations();
   }

   @Override
   public final TypeArguments getTypeArguments() {
      return this.unwrap().getTypeArguments();
   }

   @Override
   public boolean isNullable() {
      return this.unwrap().isNullable();
   }

   @Override
   public ItemType withAttributes(TypeAttributes attributes) {
      return this.wrapWith(attributes);
   }

   @Override
   public KotlinTypeBase withBaseAttributes(TypeAttributes attributes) {
      return this.wrapWith(attributes);
   }

   /**
    * Both attribute overrides route here. This base version rebuilds from the current delegate,
    * with the given attributes applied, through rewrap.
    */
   public KotlinType wrapWith(TypeAttributes attributes) {
      return this.rewrap((KotlinType) this.unwrap().withAttributes(attributes));
   }

   @Override
   public final DeclarationScope getScope() {
      return this.unwrap().getScope();
   }

   /**
    * Called on every forwarded query, so it must return a delegate each time.
    */
   public abstract KotlinType unwrap();

   /**
    * Receives a delegate that already has the new attributes applied.
    */
   public abstract DelegatingWrapper rewrap(KotlinType delegate);
}
