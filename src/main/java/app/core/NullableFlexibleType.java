/*
 * Wraps a KotlinType as a flexible type; isEnabled reports false and isFlexible reports true.
 * Asking for a nullable type removes the wrapper and makes the delegate nullable, while asking for
 * a non-null type keeps this wrapper. Attribute changes and rewraps build a new wrapper around the
 * updated delegate. buildNode turns a type into its non-null form and wraps it again only when it
 * is a type variable; for a flexible type it does this to each bound separately.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class NullableFlexibleType extends DelegatingWrapper implements ListController {
   public final KotlinType delegate;

   public NullableFlexibleType(KotlinType delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final boolean isFlexible() {
      return true;
   }

   @Override
   public final KotlinType withNullability(boolean newNullability) {
      // For example, on a wrapper of T, true gives T made nullable with no wrapper, while false
      // returns this object unchanged.
      return (KotlinType)(newNullability ? this.delegate.withNullability(true) : this);
   }

   @Override
   public final KotlinType getDelegate() {
      return this.delegate;
   }

   @Override
   public final DelegatingWrapper rewrap(KotlinType delegate) {
      return new NullableFlexibleType(delegate);
   }

   @Override
   public final KotlinType replaceAttributes(CompositeAnnotations newAttributes) {
      return new NullableFlexibleType(this.delegate.replaceAttributes(newAttributes));
   }

   /**
    * Does the same work as replaceAttributes, so the wrapper is kept around the updated delegate.
    */
   @Override
   public final KotlinTypeBase refine(CompositeAnnotations newAttributes) {
      return new NullableFlexibleType(this.delegate.replaceAttributes(newAttributes));
   }

   @Override
   public final KotlinTypeBase buildNode(TypeContext node) {
      KotlinTypeBase delegateType = node.unwrap();
      // A type that is neither a type variable nor a nullable variable is returned as it is,
      // without a wrapper.
      if (!TypeUtils.isTypeVariable(delegateType) && !TypeUtils.isNullableVariable(delegateType)) {
         return delegateType;
      } else if (delegateType instanceof KotlinType) {
         KotlinType original = (KotlinType)delegateType;
         // Nullability is removed first; only a type variable is wrapped again, so any other type
         // comes back as plain non-null.
         KotlinType newDelegate = original.withNullability(false);
         if (!TypeUtils.isTypeVariable(original)) {
            return newDelegate;
         }

         return new NullableFlexibleType(newDelegate);
      } else if (delegateType instanceof DelegatingSupport) {
         DelegatingSupport flexible = (DelegatingSupport)delegateType;
         // The lower bound is made non-null and wrapped again if it is a type variable; the upper
         // bound gets the same treatment below, and the rebuilt flexible type keeps the original's
         // enhancement.
         KotlinType lower = flexible.lower;
         KotlinType newLower = lower.withNullability(false);
         KotlinType lowerType = TypeUtils.isTypeVariable(lower) ? new NullableFlexibleType(newLower) : newLower;
         KotlinType upper = flexible.upper;
         KotlinType newUpper = upper.withNullability(false);
         return LayoutIntrinsics.inheritEnhancement(ComposeUiHelpers.flexibleType(lowerType, TypeUtils.isTypeVariable(upper) ? new NullableFlexibleType(newUpper) : newUpper), LayoutIntrinsics.getEnhancement(delegateType));
      } else {
         // Any other subtype of KotlinTypeBase has no branch and throws.
         throw new NoWhenBranchMatchedException();
      }
   }
}
