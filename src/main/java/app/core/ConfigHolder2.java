/*
 * Holds one shared StaticConfig built from the default ConfigKey.
 */
package app.core;

public abstract class ConfigHolder2 {
   public static final StaticConfig DEFAULT = new StaticConfig(ConfigKey.DEFAULT);
}
