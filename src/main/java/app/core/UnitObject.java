/*
 * Singleton subclass of ComposeUtils, reached through the static INSTANCE field.
 */
package app.core;

public final class UnitObject extends ComposeUtils {
   public static final UnitObject INSTANCE = new UnitObject();
}
