package app.core;

/**
 * Three singleton instances of one class that adds no fields, so they differ only by identity.
 */
public final class DefaultSpec2 extends SpecBase {
   public static final DefaultSpec2 VARIANT_ONE = new DefaultSpec2();
   public static final DefaultSpec2 VARIANT_TWO = new DefaultSpec2();
   public static final DefaultSpec2 VARIANT_THREE = new DefaultSpec2();
}
