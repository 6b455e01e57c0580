/*
 * A stateless type reached through the shared INSTANCE field.
 */
package app.core;

public final class UnitHolder {
   public static final UnitHolder INSTANCE = new UnitHolder();
}
